// Stand-in for androidx.compose.foundation.gestures TapGestureDetectorKt: no pointer events arrive, so detection ends at once.
package p;

public final class f2_2 {
    public static final w1_2 a = new w1_2();

    private f2_2() {
    }

    /** detectTapGestures(onTap...) */
    public static Object d(g1.y_2 scope, Object onTap, Object continuation) {
        // onTap is never called and Unit comes back at once, where Compose's detectTapGestures
        // keeps awaiting gestures until its coroutine is cancelled.
        return h4.m_2.a;
    }
}
