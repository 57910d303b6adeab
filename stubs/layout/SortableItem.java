// Plain stand-in for Compose's LayoutNode as the depth-sorted sets see it, under the name the code
// uses: its depth and its lookahead root.
package layout;

public class SortableItem {
    public int depth;
    public SortableItem lookaheadRoot;
}
