// Stand-in for androidx.compose.foundation statics: Canvas (draws nothing, its block is never called),
// background and clickable (modifier elements holding their values).
package o;

public final class o_2 {
    private o_2() {
    }

    /** Canvas(modifier, onDraw) */
    public static void a(q0.m_2 modifier, u4.c_2 onDraw, c0.v_2 composer, int changed) {
    }

    /** background(color) */
    public static q0.m_2 c(q0.m_2 modifier, long color) {
        return modifier.c(new Background(color));
    }

    /** clickable(interactionSource, indication, enabled, role, onClick) */
    public static q0.m_2 d(q0.m_2 modifier, q.g_2 interactionSource, boolean enabled, t1.h_2 role, u4.a_2 onClick, int defaults) {
        return modifier.c(new Clickable(interactionSource, enabled, role, onClick));
    }
}
