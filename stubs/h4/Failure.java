// Stands for kotlin.Result.Failure under its readable name; every failure made here is also an h4.i_2 and a core.Failure.
package h4;

public final class Failure extends core.Failure {
    public Failure(Throwable exception) {
        super(exception);
    }
}
