// Stands for kotlin.ResultKt.createFailure (t, createFailure) under its readable name; the same as w5.c_2's.
package w5;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static Object createFailure(Throwable exception) {
        return c_2.t(exception);
    }

    public static Object t(Throwable exception) {
        return c_2.t(exception);
    }
}
