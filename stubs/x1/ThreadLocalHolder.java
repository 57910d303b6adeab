// Stand-in for the same thread-local holder of androidx.compose.ui.text.android, under its second name.
package x1;

public final class ThreadLocalHolder {
    public static final ThreadLocal<android.graphics.Rect> threadLocal = i_2.a;

    private ThreadLocalHolder() {
    }
}
