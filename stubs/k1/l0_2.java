// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope: placing does nothing.
package k1;

public class l0_2 {
    public boolean d;

    /** place(placeable, x, y) */
    public static void h(l0_2 scope, m0_2 placeable, int x, int y) {
    }
}
