// Stand-in for androidx.compose.ui.Alignment.Vertical (BiasAlignment.Vertical): holds its bias.
package q0;

public final class d_2 {
    public final float a;

    public d_2(float bias) {
        this.a = bias;
    }
}
