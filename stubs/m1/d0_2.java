// Stand-in for androidx.compose.ui.node.LayoutNode: a plain node with its chain (H) and parent (t()).
package m1;

public class d0_2 {
    public final y0_2 H = new y0_2();
    public d0_2 parent;

    /** parent */
    public d0_2 t() {
        return parent;
    }
}
