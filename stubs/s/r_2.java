// Stand-in for androidx.compose.foundation.layout.ColumnKt (columnMeasurePolicy).
package s;

public final class r_2 {
    private r_2() {
    }

    /**
     * Always returns a new policy and ignores the composer, unlike Compose, which reuses a default
     * policy or one remembered through the composer.
     */
    public static t_2 a(c_2 arrangement, q0.c_2 alignment, c0.v_2 composer, int changed) {
        return new t_2(arrangement, alignment);
    }
}
