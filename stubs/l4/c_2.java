// Stands for kotlin.coroutines.Continuation (k = getContext, l = resumeWith); every continuation made here is a real one too
// (l4.RealContinuation wraps those the real machinery hands in).
package l4;

public interface c_2 extends kotlin.coroutines.Continuation<Object> {
    /** getContext, as a stand-in context. */
    default h_2 k() {
        return RealContext.of(getContext());
    }

    /** resumeWith; an h4.i_2 failure is handed on as a real one. */
    default void l(Object result) {
        resumeWith(RealContinuation.toReal(result));
    }
}
