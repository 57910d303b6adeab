// Stand-in for Compose's BackgroundNode: its shape and the outline made from it for the canvas
// size (nothing is drawn here).
package drawing;

public class ShapeBackground extends DrawingNode {
    /** Compose's Shape: createOutline(size, layoutDirection, density). */
    public interface Shape {
        Object createOutline(long size, Object layoutDirection, Object density);
    }

    public Shape shape;
    public Object outline;
}
