// Stand-in for androidx.compose.ui.graphics.AndroidPath: wraps an android.graphics.Path (a).
package x0;

public class f_2 {
    public final android.graphics.Path a;

    public f_2(android.graphics.Path path) {
        this.a = path;
    }

    /** getBounds */
    public w0.e_2 getBounds() {
        android.graphics.RectF bounds = new android.graphics.RectF();
        a.computeBounds(bounds, true);
        return new w0.e_2(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /** lineTo */
    public void c(float x, float y) {
        a.lineTo(x, y);
    }

    /** moveTo */
    public void d(float x, float y) {
        a.moveTo(x, y);
    }
}
