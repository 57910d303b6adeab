// Stand-in for a Compose class kept under this name: DepthSortedSet's owner, holding the
// depth-sorted nodes (kind 14 in the merged class).
package app.alarm;

public final class SortedNodeSet {
    public final int kind;
    public final layout.NodeSet nodes = new layout.NodeSet();

    public SortedNodeSet(int kind) {
        this.kind = kind;
    }

    public void add(layout.SortableItem node) {
        nodes.add(node);
    }
}
