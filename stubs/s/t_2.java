// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy: holds its arrangement and alignment.
package s;

public final class t_2 implements k1.d0_2 {
    public final c_2 a;
    public final q0.c_2 b;

    public t_2(c_2 arrangement, q0.c_2 alignment) {
        this.a = arrangement;
        this.b = alignment;
    }
}
