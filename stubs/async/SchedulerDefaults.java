// Stand-in for kotlinx.coroutines.Dispatchers.Default under the name the code uses.
package async;

public final class SchedulerDefaults {
    public static final scheduling.Scheduler standard = new scheduling.Scheduler(kotlinx.coroutines.Dispatchers.getDefault());

    private SchedulerDefaults() {
    }
}
