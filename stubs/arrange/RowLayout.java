// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy as Row's placement reads it
// (arrangement: the vertical alignment of its children).
package arrange;

public final class RowLayout {
    public final q0.d_2 arrangement;

    public RowLayout(q0.d_2 arrangement) {
        this.arrangement = arrangement;
    }
}
