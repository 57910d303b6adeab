// Stand-in for androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect: holds what it was built from; draws no edge effect.
package o;

public final class k_2 implements j_2 {
    public final android.content.Context a;
    public final h2.c_2 b;
    public final Object c;
    public final Object d;

    public k_2(android.content.Context context, h2.c_2 density, Object glowColor, Object drawPadding) {
        this.a = context;
        this.b = density;
        this.c = glowColor;
        this.d = drawPadding;
    }
}
