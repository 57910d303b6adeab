// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance: align gives a modifier holding the alignment.
package s;

public final class p_2 {
    public static final p_2 b = new p_2();

    private p_2() {
    }

    /** Modifier.align(alignment) */
    public q0.m_2 c(q0.e_2 alignment) {
        return new Align(alignment);
    }

    /** Stand-in for the BoxChildDataElement modifier. */
    public static final class Align implements q0.m_2 {
        public final q0.e_2 alignment;

        public Align(q0.e_2 alignment) {
            this.alignment = alignment;
        }
    }
}
