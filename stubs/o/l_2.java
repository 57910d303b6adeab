// Stand-in for androidx.compose.foundation's LocalOverscrollConfiguration (a composition local, default none).
package o;

public final class l_2 {
    /**
     * Null here, where Compose's default is an OverscrollConfiguration.
     */
    public static final app.alarm.o3_2 a = new app.alarm.o3_2(() -> null);

    private l_2() {
    }
}
