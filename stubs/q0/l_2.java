// Stand-in for androidx.compose.ui.Modifier.Node: the node chain fields read by the code
// (kindSet f, aggregateChildKindSet g, child h, isAttached q, node d). No node is ever attached here.
package q0;

public class l_2 {
    public l_2 d = this;
    public int f;
    public int g;
    public l_2 h;
    public boolean q;
}
