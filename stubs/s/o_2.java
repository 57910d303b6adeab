// Stand-in for androidx.compose.foundation.layout.BoxMeasurePolicy: holds its alignment (a); measures nothing.
package s;

public final class o_2 implements k1.d0_2 {
    public final q0.e_2 a;
    public final boolean b;

    public o_2(q0.e_2 alignment, boolean propagateMinConstraints) {
        this.a = alignment;
        this.b = propagateMinConstraints;
    }
}
