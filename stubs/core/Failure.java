// Stands for kotlin.Result.Failure under the name the web API body tests for; every h4.Failure
// (the failures w5.c_2.t and the n4 continuations make) is one.
package core;

public class Failure extends h4.i_2 {
    public Failure(Throwable exception) {
        super(exception);
    }
}
