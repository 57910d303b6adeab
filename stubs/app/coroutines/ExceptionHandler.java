// Stands for kotlinx.coroutines.CoroutineExceptionHandler (o = handleException); a real one too.
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

public interface ExceptionHandler extends kotlinx.coroutines.CoroutineExceptionHandler {
    void o(Throwable exception, l4.ExecContext context);

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        o(exception, l4.RealContext.of(context));
    }
}
