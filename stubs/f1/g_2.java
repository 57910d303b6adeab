// Stand-in for androidx.compose.ui.input.nestedscroll.NestedScrollNode: consumes nothing.
package f1;

public class g_2 extends q0.l_2 {
    /** onPostScroll(consumed, available, source) */
    public long N(long consumed, long available, int source) {
        // Always zero, unlike NestedScrollNode, which passes scrolls to its connection and parent.
        return 0L;
    }

    /** onPreScroll(source, available) */
    public long Z(int source, long available) {
        return 0L;
    }
}
