// Stand-in for a kotlinx.coroutines completion handler as the rethrowing handler extends it
// (onFailure = called with the failure, reset = forget the handle).
package concurrent;

public abstract class CompletionHandler {
    public abstract void onFailure(Throwable throwable);

    public abstract void reset();
}
