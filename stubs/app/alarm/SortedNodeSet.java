// Stand-in for Compose's DepthSortedSet under the app's name: the nodes held (a NodeSet).
package app.alarm;

public final class SortedNodeSet {
    public final Object nodes = new layout.NodeSet();

    public SortedNodeSet(int kind) {
    }

    public void add(layout.SortableItem item) {
        ((layout.NodeSet) nodes).add(item);
    }
}
