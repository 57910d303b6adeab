// Stand-in for androidx.compose.ui.graphics.drawscope.DrawTransform: rotate (a) and translate (b). Never reached here.
package x0;

public interface l_2 {
    void a(float degrees, long pivot);

    void b(float left, float top);
}
