// Stand-in for androidx.compose.ui.Alignment.Horizontal (BiasAlignment.Horizontal): holds its bias.
package q0;

public final class c_2 {
    public final float a;

    public c_2(float bias) {
        this.a = bias;
    }
}
