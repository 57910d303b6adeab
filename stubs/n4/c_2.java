// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (n = invokeSuspend); extends the real
// class so the real machinery resumes the code's state machines.
package n4;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements l4.Continuation {
    public c_2(l4.c_2 completion) {
        super(completion);
    }

    public c_2(l4.c_2 completion, l4.h_2 context) {
        super(completion, context);
    }

    public abstract Object n(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return n(l4.RealContinuation.fromReal(result));
    }
}
