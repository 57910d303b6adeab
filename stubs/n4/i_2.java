// Stands for kotlin.coroutines.jvm.internal.SuspendLambda (k = create, n = invokeSuspend; a
// subclass's u4.e_2.d / u4.f_2.c is invoke). Extends the real class: kotlinx.coroutines creates
// and resumes it as it does a compiled suspend lambda, handing in real continuations and
// scopes that l4.RealContinuation and app.coroutines.RealScope adapt.
package n4;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements l4.Continuation {
    public i_2(int arity, l4.c_2 completion) {
        super(arity, completion);
    }

    public abstract l4.c_2 k(Object value, l4.c_2 completion);

    public abstract Object n(Object result);

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) k(app.coroutines.RealScope.of(value), l4.RealContinuation.of(completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return n(l4.RealContinuation.fromReal(result));
    }

    public Object invoke(Object p1, Object p2) {
        return ((u4.e_2) this).d(app.coroutines.RealScope.of(p1), l4.RealContinuation.of(p2));
    }

    public Object invoke(Object p1, Object p2, Object p3) {
        return ((u4.f_2) this).c(app.coroutines.RealScope.of(p1), p2, l4.RealContinuation.of(p3));
    }
}
