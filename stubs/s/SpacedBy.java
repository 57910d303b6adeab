// Stand-in for androidx.compose.foundation.layout.Arrangement's spacedBy/Top/Start values: holds the gap.
package s;

public final class SpacedBy implements c_2, d_2 {
    public final float space;
    public final Object alignment;

    public SpacedBy(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
    }
}
