// Stand-in for Wear Compose's reduce-motion holder: the shared state (d), null until first read.
package k3;

public final class c_2 {
    public static final app.alarm.v1_2 d = c0.y_2.q(null);

    private c_2() {
    }
}
