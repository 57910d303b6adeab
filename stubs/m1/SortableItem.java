// Stand-in for androidx.compose.ui.node.LayoutNode's ZComparator (T): nodes are never placed here, so all rank equal.
package m1;

import java.util.Comparator;

public final class SortableItem {
    public static final Comparator<d0_2> T = (first, second) -> 0;

    private SortableItem() {
    }
}
