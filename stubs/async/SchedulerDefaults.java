// Stand-in for the coroutine scheduler defaults ResourceHolder reads (the standard scheduler).
package async;

public final class SchedulerDefaults {
    public static final scheduling.Scheduler standard = new scheduling.Scheduler();

    private SchedulerDefaults() {
    }
}
