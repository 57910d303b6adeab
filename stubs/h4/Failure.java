// Stands for kotlin.Result.Failure under its readable name; every failure made here is also an h4.i_2.
package h4;

public final class Failure extends i_2 {
    public Failure(Throwable exception) {
        super(exception);
    }
}
