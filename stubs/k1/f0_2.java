// Stand-in for androidx.compose.ui.layout.MeasureScope: layout (j0) returns a result holding the size and placement block.
package k1;

public interface f0_2 {
    default android.util.LayoutDirection getLayoutDirection() {
        return null;
    }

    default MeasureResult j0(int width, int height, java.util.Map alignmentLines, Object placementBlock) {
        // alignmentLines is dropped here, where Compose's measure result keeps them.
        return new MeasureResult(width, height, placementBlock);
    }

    /** Stand-in for androidx.compose.ui.layout.MeasureResult. */
    final class MeasureResult {
        public final int width;
        public final int height;
        public final Object placement;

        public MeasureResult(int width, int height, Object placement) {
            this.width = width;
            this.height = height;
            this.placement = placement;
        }
    }
}
