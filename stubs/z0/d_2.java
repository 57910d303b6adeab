// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope. Nothing draws here: the Canvas stand-in never calls its draw block.
package z0;

/**
 * The static draw helpers have empty bodies, so they ignore colour, size and style, unlike
 * Compose's DrawScope, which draws them.
 */
public interface d_2 {
    /** size (packed floats) */
    long w();

    /** drawContext */
    f_2 u();

    /** drawArc-like outline of an oval (color, topLeft, size, style) */
    void C(long color, long topLeft, long size, g_2 style);

    /** drawLine(color, start, end, strokeWidth) */
    void R(long color, long start, long end, float strokeWidth);

    /** drawRoundRect(brush, topLeft, size, cornerRadius, alpha, style) */
    void W(x0.t_2 brush, long topLeft, long size, long cornerRadius, float alpha, Object style);

    /** drawOval(brush, topLeft, size) */
    void y(x0.y_2 brush, long topLeft, long size);

    /** drawCircle(color, radius, center, ...) */
    static void c0(d_2 scope, long color, float radius, long center, int defaults) {
    }

    /** drawOval(color, topLeft, size, style, ...) */
    static void Q(d_2 scope, long color, long topLeft, long size, g_2 style, int defaults) {
    }

    /** drawPath(path, color, style, ...) */
    static void p(d_2 scope, x0.f_2 path, long color, g_2 style, int defaults) {
    }

    /** drawRect(color, topLeft, size, ...) */
    static void K(d_2 scope, long color, long topLeft, long size, int defaults) {
    }

    /** drawRoundRect(color, topLeft, size, cornerRadius, style, ...) */
    static void g0(d_2 scope, long color, long topLeft, long size, long cornerRadius, g_2 style, int defaults) {
    }
}
