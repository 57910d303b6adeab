// Stand-in for kotlinx.coroutines.BuildersKt.withContext under the name the code uses; hands on to
// the real one.
package async;

public final class AsyncRunner {
    private AsyncRunner() {
    }

    /** Runs block (a suspend lambda) in context; the continuation is a real one. */
    public static Object runWith(kotlin.coroutines.CoroutineContext context, Object block, Object continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, (kotlin.jvm.functions.Function2) block,
                (kotlin.coroutines.Continuation) continuation);
    }
}
