// Stand-in for a scrollable node of androidx.compose.foundation.gestures holding its scrolling logic (Q).
package p;

public class o1 {
    public final Logic Q = new Logic();

    /** The logic's dispatch of a drag delta: nothing scrolls here. */
    public static class Logic {
        public void b(long delta, boolean isFling) {
        }
    }
}
