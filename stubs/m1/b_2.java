// Stand-in for androidx.compose.ui.node.BackwardsCompatNode (a modifier node that is never attached here).
package m1;

public class b_2 extends q0.l_2 {
    /** the node's callback entry point; nothing to call on a detached node */
    public void z0() {
    }
}
