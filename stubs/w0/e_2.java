// Stand-in for androidx.compose.ui.geometry.Rect: holds left (a), top (b_3), right (c), bottom (d).
package w0;

public final class e_2 {
    public final float a;
    public final float b_3;
    public final float c;
    public final float d;

    public e_2(float left, float top, float right, float bottom) {
        this.a = left;
        this.b_3 = top;
        this.c = right;
        this.d = bottom;
    }
}
