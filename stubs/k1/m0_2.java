// Stand-in for androidx.compose.ui.layout.Placeable: holds its measured width (d) and height (e).
package k1;

public class m0_2 {
    public int d;
    public int e;

    public m0_2(int width, int height) {
        this.d = width;
        this.e = height;
    }
}
