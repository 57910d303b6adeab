// Stand-in for androidx.compose.ui.semantics.SemanticsNode: its layout node (c) and id (g).
package t1;

public class RankedItem {
    public final m1.d0_2 c;
    public final int g;

    public RankedItem(m1.d0_2 layoutNode, int id) {
        this.c = layoutNode;
        this.g = id;
    }
}
