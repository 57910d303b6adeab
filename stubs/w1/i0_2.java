// Stand-in for androidx.compose.ui.text.TextLinkStyles: holds its four styles.
package w1;

public final class i0_2 {
    public final d0_2 a;
    public final d0_2 b;
    public final d0_2 c;
    public final d0_2 d;

    public i0_2(d0_2 style, d0_2 focusedStyle, d0_2 hoveredStyle, d0_2 pressedStyle) {
        this.a = style;
        this.b = focusedStyle;
        this.c = hoveredStyle;
        this.d = pressedStyle;
    }
}
