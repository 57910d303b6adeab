// Stands for kotlinx.coroutines.internal helpers (h = resumeCancellableWith, handed on to the
// continuation's resumeWith; m = the number of elements in a context).
package k5;

public final class a_2 {
    private a_2() {
    }

    /**
     * Resumes on the calling thread; the library sends an intercepted continuation through its
     * dispatcher instead.
     */
    public static void h(Object result, l4.c_2 continuation) {
        continuation.l(result);
    }

    public static int m(kotlin.coroutines.CoroutineContext context) {
        return context.fold(0, (count, element) -> count + 1);
    }
}
