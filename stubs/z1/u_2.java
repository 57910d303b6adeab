// Stand-in for the font-weight-adjustment reader of androidx.compose.ui.text.font (API 31+).
package z1;

public final class u_2 {
    public static final u_2 a = new u_2();

    private u_2() {
    }

    /** the configuration's fontWeightAdjustment */
    public int a(android.content.Context context) {
        int adjustment = context.getResources().getConfiguration().fontWeightAdjustment;
        return adjustment == android.content.res.Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED ? 0 : adjustment;
    }
}
