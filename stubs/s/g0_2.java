// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy: holds its arrangement and alignment.
package s;

public final class g0_2 implements k1.d0_2 {
    public final d_2 a;
    public final q0.d_2 b;

    public g0_2(d_2 arrangement, q0.d_2 alignment) {
        this.a = arrangement;
        this.b = alignment;
    }
}
