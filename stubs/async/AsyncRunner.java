// Stand-in for the coroutine start ResourceHolder.runWithList uses (withContext on a shared
// scheduler): runs the task's block with the continuation and returns what it returns.
package async;

public final class AsyncRunner {
    private AsyncRunner() {
    }

    public static Object runWith(scheduling.SharedScheduler scheduler, work.ListTask task, tasks.TaskContinuation continuation) {
        return task.run(continuation);
    }
}
