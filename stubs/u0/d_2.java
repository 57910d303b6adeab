// Stand-in for androidx.compose.ui.draw.ClipKt (clip): the modifier is kept, nothing is clipped.
package u0;

public final class d_2 {
    private d_2() {
    }

    public static q0.m_2 a(q0.m_2 modifier, Object shape) {
        // Shape ignored, unlike Compose's clip.
        return modifier;
    }
}
