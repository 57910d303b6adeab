// Stand-in for androidx.compose.foundation.layout.RowKt (rowMeasurePolicy).
package s;

public final class f0_2 {
    private f0_2() {
    }

    public static g0_2 a(d_2 arrangement, q0.d_2 alignment, c0.v_2 composer, int changed) {
        // Unlike Compose's row policy, this measures nothing.
        return new g0_2(arrangement, alignment);
    }
}
