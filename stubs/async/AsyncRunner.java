// Stand-in for kotlinx.coroutines' withContext as ResourceHolder.runWithList calls it: runs the block
// (a suspend lambda) on the IO dispatcher (the shared scheduler) and resumes the continuation with
// its result; hands on to the real withContext.
package async;

public final class AsyncRunner {
    private AsyncRunner() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object runWith(scheduling.SharedScheduler scheduler, kotlin.jvm.functions.Function2 block, tasks.TaskContinuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), block, continuation);
    }
}
