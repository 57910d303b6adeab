// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke: holds its width and cap.
package z0;

public final class g_2 {
    public final float a;
    public final int b;

    public g_2(float width, int cap) {
        this.a = width;
        this.b = cap;
    }
}
