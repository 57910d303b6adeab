// Stands for kotlinx.coroutines.CoroutineExceptionHandler.Key (d): the real key.
package app.coroutines;

public final class AppDispatchers {
    public static final kotlinx.coroutines.CoroutineExceptionHandler.Key d = kotlinx.coroutines.CoroutineExceptionHandler.Key;

    private AppDispatchers() {
    }
}
