// Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext: its transform (a), canvas (d()) and size (e(), o(size));
// b is the Fill draw style. Never reached here, as nothing draws.
package z0;

public abstract class f_2 {
    /** Fill */
    public static final Object b = "Fill";

    public x0.l_2 a;

    /** canvas */
    public abstract Canvas d();

    /** size */
    public abstract long e();

    /** setSize */
    public abstract void o(long size);

    /** Stand-in for androidx.compose.ui.graphics.Canvas (save as i, restore as h). */
    public interface Canvas {
        void h();

        void i();
    }
}
