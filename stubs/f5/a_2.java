// Stands for kotlinx.coroutines.AbstractCoroutine: extends the real one, which the real machinery
// runs (f = its context; X = onStart, M = handleJobException, w = afterCompletion, x = afterResume).
package f5;

public abstract class a_2 extends kotlinx.coroutines.AbstractCoroutine<Object> implements l4.Continuation {
    public final l4.h_2 f;

    public a_2(l4.h_2 parentContext, boolean active) {
        super(parentContext, true, active);
        this.f = l4.RealContext.of(getContext());
    }

    public void X() {
    }

    public boolean M(Throwable exception) {
        return false;
    }

    public void w(Object state) {
    }

    public void x(Object state) {
        w(state);
    }

    @Override
    protected final void onStart() {
        X();
    }

    @Override
    protected final boolean handleJobException(Throwable exception) {
        return M(exception);
    }

    @Override
    protected final void afterCompletion(Object state) {
        w(state);
    }

    @Override
    protected final void afterResume(Object state) {
        x(state);
    }
}
