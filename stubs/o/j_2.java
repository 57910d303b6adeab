// Stand-in for androidx.compose.foundation.OverscrollEffect: no overscroll is shown, and as no scroll or fling
// happens here, applying one consumes nothing.
package o;

public interface j_2 {
    /** applyToFling(velocity, performFling) */
    default Object b(long velocity, Object performFling) {
        return h4.m_2.a;
    }

    /** applyToScroll(delta, source, performScroll) */
    default long c(long delta, int source, Object performScroll) {
        // performScroll is never run here, where foundation's overscroll effects run it and return
        // what it consumed.
        return 0L;
    }
}
