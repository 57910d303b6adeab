// Stands for kotlinx.coroutines.JobSupport: wraps a real Job (p = getCancellationException,
// s = ensureActive) and is itself a coroutine context holding that Job, so it can be handed to the
// real machinery. d stands for the state field: d.get(job) reads a job's state as the real machinery
// keeps it (a state completed with an exception becomes an f5.n_2). The child-completion steps
// (U = nextChild, d0 = tryWaitForChild, H = finalizeFinishingState, w = afterCompletion) are private
// to the real JobSupport, which runs them itself: here no next child is waited for and the final
// state is the proposed one.
package f5;

public class e1_2 extends l4.RealContext implements w0_2 {
    public static final StateField d = new StateField();
    public final kotlinx.coroutines.Job job;

    public e1_2(kotlinx.coroutines.Job job) {
        super(job);
        this.job = job;
    }

    public static k_2 U(k_2 node) {
        return null;
    }

    public boolean d0(d1_2 state, k_2 child, Object proposedUpdate) {
        return false;
    }

    public Object H(d1_2 state, Object proposedUpdate) {
        return proposedUpdate;
    }

    public void w(Object state) {
    }

    public Throwable p() {
        return job.getCancellationException();
    }

    @Override
    public void s() {
        kotlinx.coroutines.JobKt.ensureActive(job);
    }

    /** The job state field (get = the state of a real job or of the one an e1_2 wraps). */
    public static final class StateField {
        private StateField() {
        }

        public Object get(Object job) {
            Object real = job instanceof e1_2 ? ((e1_2) job).job : job;
            Object state = ((kotlinx.coroutines.JobSupport) real).getState$kotlinx_coroutines_core();
            if (state instanceof kotlinx.coroutines.CompletedExceptionally && !(state instanceof n_2)) {
                kotlinx.coroutines.CompletedExceptionally failed = (kotlinx.coroutines.CompletedExceptionally) state;
                return new n_2(failed.cause, failed.getHandled());
            }
            return state;
        }
    }
}
