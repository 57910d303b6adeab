// Stand-in for androidx.compose.ui.graphics.RadialGradient: holds its colours, centre and radius.
package x0;

public final class y_2 {
    public final java.util.List a;
    public final long b;
    public final float c;

    public y_2(java.util.List colors, long center, float radius) {
        this.a = colors;
        this.b = center;
        this.c = radius;
    }
}
