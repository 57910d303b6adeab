// Stand-in for androidx.compose.ui.Alignment.Vertical (BiasAlignment.Vertical): holds its bias;
// position (align(size, space)) places at the top, as layout does nothing here.
package q0;

public final class d_2 {
    public final float a;

    public d_2(float bias) {
        this.a = bias;
    }

    public int position(int size, int space) {
        // Always 0 (top), unlike Compose, which places by bias.
        return 0;
    }
}
