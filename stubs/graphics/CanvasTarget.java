// Plain stand-in for Compose's Canvas type (the draw target), under the name the code uses.
package graphics;

public interface CanvasTarget {
}
