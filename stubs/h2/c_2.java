// Stand-in for androidx.compose.ui.unit.Density: converts dp to px with its density.
package h2;

public class c_2 {
    public final float a;

    public c_2(float density) {
        this.a = density;
    }

    /** toPx(dp) */
    public float q(float dp) {
        return dp * a;
    }
}
