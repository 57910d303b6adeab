// Stand-in for androidx.wear.compose.material TextKt (Text): records the string it is given (ShownText); lays out and draws nothing.
package n3;

public final class p_2 {
    /** LocalTextStyle (a composition local; no style by default) */
    public static final app.alarm.o3_2 a = new app.alarm.o3_2(() -> null);

    private p_2() {
    }

    public static void b(String text, q0.m_2 modifier, long color, long fontSize, z1.t_2 fontWeight, z1.j_2 fontFamily,
                         long letterSpacing, g2.k_2 textAlign, long lineHeight, int overflow, boolean softWrap,
                         int maxLines, int minLines, Object onTextLayout, Object style, c0.v_2 composer,
                         int changed, int changed1, int defaults) {
        // Only the string is kept; the style, size, colour and layout arguments are ignored.
        ShownText.record(text);
    }
}
