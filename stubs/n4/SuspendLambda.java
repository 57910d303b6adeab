// Stands for kotlin.coroutines.jvm.internal.SuspendLambda under its readable name (create,
// invokeSuspend, invoke); the real machinery's create is handed on to the l4.Continuation one.
package n4;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements l4.Continuation {
    public SuspendLambda(int arity, l4.c_2 completion) {
        super(arity, completion);
    }

    public abstract l4.Continuation create(Object value, l4.Continuation completion);

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(app.coroutines.RealScope.of(value), l4.RealContinuation.of(completion));
    }
}
