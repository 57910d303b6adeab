/*
 * Continuation tied to job l whose q picks the throwable to report. It tries a non-null c() from a
 * d1_2 state first, then the a field of an n_2 state, and otherwise returns the parent's p().
 */
package f5;

public final class b1_2 extends g_2 {
    public final l_2 l;

    public b1_2(l4.c_2 continuation, l_2 job) {
        super(1, continuation);
        this.l = job;
    }

    @Override
    public final String A() {
        return "AwaitContinuation";
    }

    @Override
    public final Throwable q(e1_2 parent) {
        Object state = e1_2.d.get(this.l);
        Throwable cause = state instanceof d1_2 ? ((d1_2) state).c() : null;
        if (cause != null) {
            return cause;
        }
        if (state instanceof n_2) {
            return ((n_2) state).a;
        }
        return parent.p();
    }
}
