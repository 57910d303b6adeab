// Stand-in for androidx.compose.ui.graphics ColorKt (Color(argb)) and GraphicsLayerModifierKt (graphicsLayer).
package x0;

public final class q_2 {
    private q_2() {
    }

    /** Color(argb): the ARGB value moved to the high 32 bits. */
    public static long c(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** graphicsLayer(scaleX, scaleY, ...): the modifier is kept, nothing is drawn. */
    public static q0.m_2 i(q0.m_2 modifier, float scaleX, float scaleY, Object shape, int defaults) {
        // Scales are ignored here; Compose's layer scales the content.
        return modifier;
    }
}
