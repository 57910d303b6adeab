// Adapter for the kotlin.coroutines.Continuation stand-in (l4.c_2): lets a continuation of the
// real coroutine machinery be handed to the code's state machines, and carries results across
// (h4.i_2 failures become real Result failures and back).
package l4;

import kotlin.coroutines.CoroutineContext;

public final class RealContinuation implements Continuation {
    public final kotlin.coroutines.Continuation<Object> real;

    private RealContinuation(kotlin.coroutines.Continuation<Object> real) {
        this.real = real;
    }

    /** The continuation itself when it is already a stand-in one, else a wrapper (null stays null). */
    @SuppressWarnings("unchecked")
    public static Continuation of(Object continuation) {
        if (continuation == null || continuation instanceof Continuation) {
            return (Continuation) continuation;
        }
        if (continuation instanceof c_2) {
            return new RealContinuation((c_2) continuation);
        }
        return new RealContinuation((kotlin.coroutines.Continuation<Object>) continuation);
    }

    /** A result as the real machinery keeps it: an h4.i_2 failure becomes kotlin's failure, h4's Unit kotlin's. */
    public static Object toReal(Object result) {
        if (result == h4.m_2.a) {
            return kotlin.Unit.INSTANCE;
        }
        if (result instanceof h4.i_2) {
            return kotlin.ResultKt.createFailure(((h4.i_2) result).a);
        }
        return result;
    }

    /** A result as the code reads it: kotlin's failure becomes an h4.Failure. */
    public static Object fromReal(Object result) {
        if (result instanceof kotlin.Result.Failure) {
            return new h4.Failure(((kotlin.Result.Failure) result).exception);
        }
        return result;
    }

    @Override
    public CoroutineContext getContext() {
        return real.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        real.resumeWith(toReal(result));
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
