// Stands for kotlinx.coroutines.CancellableContinuationImpl: extends the real one (x = isActive,
// A = nameString, q = getContinuationCancellationCause; l = resumeWith from l4.c_2).
package f5;

public class g_2 extends kotlinx.coroutines.CancellableContinuationImpl<Object> implements l4.Continuation {
    public g_2(int resumeMode, l4.c_2 delegate) {
        super(delegate, resumeMode);
    }

    public final boolean x() {
        return isActive();
    }

    public String A() {
        return super.nameString();
    }

    public Throwable q(e1_2 parent) {
        return parent.p();
    }

    @Override
    protected final String nameString() {
        return A();
    }

    @Override
    public final Throwable getContinuationCancellationCause(kotlinx.coroutines.Job parent) {
        return q(new e1_2(parent));
    }
}
