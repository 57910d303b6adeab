// Stand-in for kotlinx.coroutines' default scheduler type under the name the code uses: holds the
// real dispatcher.
package scheduling;

public final class Scheduler {
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public Scheduler(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
