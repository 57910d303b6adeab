// Stands for kotlin.coroutines.jvm.internal.SuspendLambda under the name the web API body uses
// (arity and completion, create, invokeSuspend): an n4.SuspendLambda, so the real machinery
// creates and resumes it; its create takes and gives the continuations.Continuation name.
package suspending;

public abstract class ContinuationImpl extends n4.SuspendLambda {
    public ContinuationImpl(int arity, continuations.Continuation completion) {
        super(arity, completion);
    }

    public abstract continuations.Continuation create(Object value, continuations.Continuation completion);

    @Override
    public final l4.Continuation create(Object value, l4.Continuation completion) {
        return (l4.Continuation) create(value, (continuations.Continuation) completion);
    }
}
