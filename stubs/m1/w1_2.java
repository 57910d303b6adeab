// Stand-in for androidx.compose.ui.node.TraversableNode.
package m1;

public interface w1_2 {
}
