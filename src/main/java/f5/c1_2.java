/*
 * Node whose l tries to finish job h from the k_2 that follows j. It asks h.d0 to take that next
 * node. If there is none or d0 refuses, it calls e on state.d with a new k5.i_2(2) and looks once
 * more from j. Only on this second failure does it pass h.H(state, k) to h.w.
 */
package f5;

public final class c1_2 extends a1_2 {
    public final e1_2 h;
    public final d1_2 i;
    public final k_2 j;
    public final Object k;

    public c1_2(e1_2 job, d1_2 state, k_2 node, Object proposedUpdate) {
        this.h = job;
        this.i = state;
        this.j = node;
        this.k = proposedUpdate;
    }

    /**
     * k returns false unconditionally.
     */
    @Override
    public final boolean k() {
        return false;
    }

    @Override
    public final void l(Throwable th) {
        k_2 next = e1_2.U(this.j);
        e1_2 job = this.h;
        d1_2 state = this.i;
        Object proposedUpdate = this.k;
        if (next == null || !job.d0(state, next, proposedUpdate)) {
            state.d.e(new k5.i_2(2), 2);
            k_2 next2 = e1_2.U(this.j);
            if (next2 == null || !job.d0(state, next2, proposedUpdate)) {
                job.w(job.H(state, proposedUpdate));
            }
        }
    }
}
