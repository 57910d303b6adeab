// Stand-in for androidx.compose.ui.node.NodeChain: head (e) and tail (f) of a node's modifier chain.
package m1;

public class y0_2 {
    public q0.l_2 e;
    public q0.l_2 f;

    public y0_2() {
        this.e = new q0.l_2();
        this.f = this.e;
    }
}
