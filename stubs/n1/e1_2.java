// Stand-in for androidx.compose.ui.platform CompositionLocalsKt: LocalDensity (h), by default the display's density.
package n1;

public final class e1_2 {
    /**
     * With nothing provided this default gives the system display's density, where Compose's
     * LocalDensity default throws because no density was provided.
     */
    public static final app.alarm.o3_2 h = new app.alarm.o3_2(
            () -> new h2.c_2(android.content.res.Resources.getSystem().getDisplayMetrics().density));

    private e1_2() {
    }
}
