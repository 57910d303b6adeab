// Stands for kotlin.coroutines.jvm.internal.RestrictedContinuationImpl (n = invokeSuspend).
package n4;

public abstract class g_2 extends kotlin.coroutines.jvm.internal.RestrictedContinuationImpl implements l4.Continuation {
    public g_2(l4.c_2 completion) {
        super(completion);
    }

    public abstract Object n(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return n(l4.RealContinuation.fromReal(result));
    }
}
