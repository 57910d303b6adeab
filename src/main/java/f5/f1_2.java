/*
 * A b0_2 in mode 1, passing false as active, whose continuation h is built from block by w5.k_2.t.
 * X passes h4.m_2.a and the intercepted h to k5.a_2.h.
 */
package f5;

public final class f1_2 extends b0_2 {
    public final l4.c_2 h;

    public f1_2(l4.h_2 context, u4.e_2 block) {
        super(context, false, 1);
        this.h = w5.k_2.t(this, this, block);
    }

    @Override
    public final void X() {
        try {
            l4.c_2 continuation = this.h;
            try {
                l4.c_2 intercepted = w5.k_2.A(continuation);
                k5.a_2.h(h4.m_2.a, intercepted);
                return;
            } catch (Throwable th) {
                // A d0_2 is unwrapped to its d, then wrapped by w5.c_2.t, given to l and rethrown.
                Throwable cause = th;
                if (cause instanceof d0_2) {
                    cause = ((d0_2) cause).d;
                }
                l(w5.c_2.t(cause));
                throw cause;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable escapes unchanged, and the RuntimeException
        // return type lets callers write throw.
        throw (T) thrown;
    }
}
