// Stand-in for androidx.compose.foundation.OverscrollConfiguration under the app's name: glow colour (a) and draw padding (b_3).
package app.family;

public class r0_2 {
    public final long a;
    public final Object b_3;

    public r0_2(long glowColor, Object drawPadding) {
        this.a = glowColor;
        this.b_3 = drawPadding;
    }
}
