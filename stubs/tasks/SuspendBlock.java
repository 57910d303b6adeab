// Stands for kotlin.coroutines.jvm.internal.SuspendLambda under the name the alarm service's
// blocks use (execute = invokeSuspend, create over coroutines.Continuation): an n4.SuspendLambda,
// so the real machinery creates and resumes it.
package tasks;

public abstract class SuspendBlock extends n4.SuspendLambda {
    public SuspendBlock(int arity, coroutines.Continuation completion) {
        super(arity, completion);
    }

    public abstract coroutines.Continuation create(Object value, coroutines.Continuation completion);

    public abstract Object execute(Object result);

    @Override
    public final l4.Continuation create(Object value, l4.Continuation completion) {
        return (l4.Continuation) create(value, (coroutines.Continuation) completion);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return execute(result);
    }
}
