// Stand-in for the Wear rotary scroll handler: its orientation holder (x.c), scroll logic (t) and event flow (w).
// No rotary event arrives here.
package m3;

public class w_2 {
    public final Axis x = new Axis();
    public final Logic t = new Logic();
    public Object w;

    public static class Axis {
        public androidx.compose.foundation.gestures.Orientation c = androidx.compose.foundation.gestures.Orientation.Vertical;
    }

    /** The rotary logic's running values and helpers. */
    public static class Logic {
        /** time of the last event, -1 before the first */
        public long a = -1L;
        public Object b;
        public boolean c;
        public final Smoother d = new Smoother();
        public final FlingFactory e = new FlingFactory();
        public final ScrollFactory f = new ScrollFactory();
        public float g;
        public r_2 h;
        public z_2 i = new z_2();
    }

    /** The per-device delta smoother (a = add a delta). */
    public static class Smoother {
        public void a(float delta, int deviceId) {
        }
    }

    /** Makes a fling state for a device (d). */
    public static class FlingFactory {
        public Object d(int deviceId, long timestamp) {
            return new r_2();
        }
    }

    /** Makes a scroll holder (a). */
    public static class ScrollFactory {
        public Object a() {
            return new z_2();
        }
    }
}
