// Stand-in for androidx.compose.foundation.layout.BoxKt: the Box measure policy (d) and placeInBox (b, places nothing).
package s;

public final class m_2 {
    private m_2() {
    }

    /** placeInBox */
    public static void b(k1.l0_2 scope, k1.m0_2 placeable, k1.c0_2 measurable, Object layoutDirection, int boxWidth, int boxHeight, q0.e_2 alignment) {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static k1.d0_2 d(q0.e_2 alignment, boolean propagateMinConstraints) {
        return new o_2(alignment, propagateMinConstraints);
    }
}
