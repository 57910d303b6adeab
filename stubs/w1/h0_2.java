// Stand-in for androidx.compose.ui.text.TextLayoutResult (no text is laid out here).
package w1;

public class h0_2 {
    /** getPathForRange(start, end): an empty path, as no text is laid out */
    public x0.f_2 getPathForRange(int start, int end) {
        return x0.g_2.a();
    }
}
