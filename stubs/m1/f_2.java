// Stand-in for androidx.compose.ui.node.ComposeUiNode (c = its Companion).
package m1;

public interface f_2 {
    e_2 c = new e_2();
}
