// Stand-in for androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction.
package m1;

public enum v1_2 {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
