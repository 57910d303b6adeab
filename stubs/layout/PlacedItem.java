// Stand-in for androidx.compose.ui.layout.Placeable as Row's placement reads it (measuredSize = its
// height; prepare does nothing).
package layout;

public class PlacedItem {
    public int measuredSize;

    public void prepare() {
    }
}
