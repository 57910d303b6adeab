// Stand-in for androidx.compose.ui.BiasAlignment: holds its two biases.
package q0;

public final class e_2 {
    public final float a;
    public final float b;

    public e_2(float horizontalBias, float verticalBias) {
        this.a = horizontalBias;
        this.b = verticalBias;
    }
}
