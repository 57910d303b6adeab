// Stand-in for androidx.compose.ui.node DelegatableNodeKt: a detached node has no layout node and no ancestors.
package m1;

public final class j_2 {
    private j_2() {
    }

    /** requireLayoutNode */
    public static d0_2 s(q0.l_2 node) {
        // Gives null here; Compose throws for a node that is not attached.
        return null;
    }

    /** the nearest ancestor of the node's kind */
    public static Object i(Object node) {
        return null;
    }
}
