// Stand-in for androidx.compose.ui.node.NodeCoordinator (layout coordinates; none are laid out here).
package m1;

public class b1_2 {
}
