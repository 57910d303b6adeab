// Stand-in for androidx.compose.ui.Modifier: a plain chain of elements; nothing is laid out or drawn.
package q0;

public interface m_2 {
    /** then: the combined modifier. */
    default m_2 c(m_2 other) {
        if (other == null || other == j_2.a) {
            return this;
        }
        if (this == j_2.a) {
            return other;
        }
        return new Chain(this, other);
    }

    /** then, under its readable name (app.modifier.Modifier callers) */
    default m_2 then(m_2 other) {
        return c(other);
    }

    /** Two modifiers joined by then. */
    final class Chain implements m_2 {
        public final m_2 outer;
        public final m_2 inner;

        public Chain(m_2 outer, m_2 inner) {
            this.outer = outer;
            this.inner = inner;
        }
    }
}
