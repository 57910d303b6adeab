// Stand-in for a Compose Modifier.Node that draws (the node a composition local is read from).
package drawing;

public class DrawingNode {
}
