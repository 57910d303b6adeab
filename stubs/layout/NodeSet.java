// Stand-in for Compose's DepthSortedSet under the name the code uses: nodes kept by depth.
package layout;

import java.util.Comparator;
import java.util.TreeSet;

public class NodeSet {
    private final TreeSet<SortableItem> set = new TreeSet<>(
            Comparator.comparingInt((SortableItem n) -> n.depth).thenComparingInt(System::identityHashCode));

    /**
     * This stub does not check that the node is attached; Compose's DepthSortedSet.add rejects
     * unattached nodes.
     */
    public boolean add(SortableItem node) {
        return set.add(node);
    }

    public boolean contains(Object node) {
        return set.contains(node);
    }

    public boolean isEmpty() {
        return set.isEmpty();
    }
}
