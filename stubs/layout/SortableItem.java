// Stand-in for Compose's LayoutNode as ResourceHolder files it (its lookahead root, or null).
package layout;

public class SortableItem {
    public Object lookaheadRoot;
}
