// Stand-in for androidx.compose.foundation's LocalOverscrollConfiguration under the app's name (a; none by default).
package app.family;

public final class s0_2 {
    /**
     * Foundation's default is an OverscrollConfiguration() rather than null.
     */
    public static final app.alarm.o3_2 a = new app.alarm.o3_2(() -> null);

    private s0_2() {
    }
}
