// Stand-in for Compose's Canvas under the name ResourceHolder uses (a draw target; draws nothing).
package graphics;

public class CanvasTarget {
}
