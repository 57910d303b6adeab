// Stand-in for androidx.compose.foundation.layout SizeKt/PaddingKt/SpacerKt statics: modifiers hold their values; Spacer shows nothing.
package s;

public final class h_2 {
    /** fillMaxSize() */
    public static final v_2 b = new v_2(3, 1.0f);

    private h_2() {
    }

    /** Spacer(modifier) */
    public static void c(c0.v_2 composer, q0.m_2 modifier) {
    }

    /** weight: the element joined to the empty modifier */
    public static q0.m_2 d(x_2 weight) {
        return q0.j_2.a.c(weight);
    }

    /** height(dp) */
    public static q0.m_2 e(q0.m_2 modifier, float height) {
        return modifier.c(new SizeElement("height", height, height));
    }

    /** fillMaxWidth(fraction) */
    public static q0.m_2 f(q0.m_2 modifier, float fraction) {
        return modifier.c(new v_2(2, fraction));
    }

    /** height(dp) on the empty modifier */
    public static q0.m_2 g(float height) {
        return new SizeElement("height", height, height);
    }

    /** padding(horizontal, vertical) */
    public static q0.m_2 j(q0.m_2 modifier, float horizontal, float vertical) {
        return modifier.c(new SizeElement("padding", horizontal, vertical));
    }

    /** padding(all) */
    public static q0.m_2 k(q0.m_2 modifier, float all) {
        return modifier.c(new SizeElement("padding", all, all));
    }

    /** size(dp) */
    public static q0.m_2 l(q0.m_2 modifier, float size) {
        return modifier.c(new SizeElement("size", size, size));
    }
}
