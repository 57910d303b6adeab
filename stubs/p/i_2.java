// Stand-in for the scroll-animation state of androidx.compose.foundation.gestures: its logic (s) and direction flag (t).
package p;

public class i_2 {
    public final v1_2 s;
    public final boolean t;

    public i_2(v1_2 logic, boolean reverse) {
        this.s = logic;
        this.t = reverse;
    }

    /** the animation of this state towards a target with a spec: none runs here, so none is made */
    public static Object y0(i_2 state, d_2 spec, long target) {
        return null;
    }

    /** whether the bounds are already fully shown: nothing is laid out or scrolled here, so yes */
    public static boolean z0(Object responder, w0.e_2 bounds, long first, long second, int defaults) {
        return true;
    }
}
