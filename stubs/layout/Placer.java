// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope under the name Row's placement
// uses (place(scope, placeable, x, y)): placing does nothing.
package layout;

public class Placer {
    public static void place(Placer placer, PlacedItem item, int x, int y) {
    }
}
