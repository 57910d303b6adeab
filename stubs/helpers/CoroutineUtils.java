// Stands for helpers of the Kotlin standard library under the name the web API body uses, the same
// as w5.c_2's: throwOnFailure (V), failureOf (createFailure, an h4.Failure), until (X).
package helpers;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void throwOnFailure(Object result) {
        w5.c_2.V(result);
    }

    public static Object failureOf(Throwable exception) {
        return w5.c_2.t(exception);
    }

    public static ranges.IntRange until(int from, int to) {
        return ranges.IntRange.of(w5.c_2.X(from, to));
    }
}
