// Stand-in for CompositionLocalConsumerModifierNode.currentValueOf: a node outside any composition
// reads the local's default.
package node;

public final class NodeLocals {
    private NodeLocals() {
    }

    public static Object read(drawing.DrawingNode node, layout.LayoutLocal local) {
        // The node is ignored and the default is always returned, where currentValueOf reads the
        // value provided at the node's place in the composition.
        return local.defaultValue;
    }
}
