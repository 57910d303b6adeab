// Stand-in for kotlinx.coroutines.Dispatchers.IO (the shared I/O scheduler) under the name the code
// uses.
package scheduling;

public final class SharedScheduler {
    public static final kotlinx.coroutines.CoroutineDispatcher instance = kotlinx.coroutines.Dispatchers.getIO();

    private SharedScheduler() {
    }
}
