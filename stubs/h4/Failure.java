// Stands for kotlin.Result.Failure under its readable name; every failure made here (w5.c_2.t, the
// n4 continuations, l4.RealContinuation, f5's completion states) is one, and an h4.i_2.
package h4;

public final class Failure extends i_2 {
    public Failure(Throwable exception) {
        super(exception);
    }
}
