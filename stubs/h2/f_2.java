// Stand-in for androidx.compose.ui.unit.Dp (value class): holds its value.
package h2;

public final class f_2 {
    public final float d;

    public f_2(float value) {
        this.d = value;
    }
}
