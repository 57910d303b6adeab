// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl under its readable name (invokeSuspend).
package n4;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements l4.Continuation {
    public ContinuationImpl(l4.c_2 completion) {
        super(completion);
    }

    public ContinuationImpl(l4.c_2 completion, l4.h_2 context) {
        super(completion, context);
    }
}
