// Stand-in for Compose's ContentDrawScope as a draw node gets it: the canvas scope's size and the
// layout direction (there is no canvas: size 0, left to right).
package node;

public class NodeDrawScope {
    /** DrawScope: size (packed width/height floats). */
    public static class CanvasScope {
        public long size() {
            // This is always 0, meaning zero width and height, where Compose's DrawScope size is
            // the current drawing area.
            return 0L;
        }
    }

    public final CanvasScope canvasScope = new CanvasScope();

    public Object getLayoutDirection() {
        return "Ltr";
    }
}
