/*
 * Rethrows any failure unchanged, even a checked exception, and drops its callback handle on
 * reset.
 */
package app.alarm;

import callbacks.CallbackHandle;
import concurrent.CompletionHandler;

public final class RethrowingHandler extends CompletionHandler {
    public CallbackHandle handle;

    @Override
    public final void onFailure(Throwable throwable) {
        // sneakyThrow never returns; its return type only lets the call stand in a throw
        // statement.
        throw sneakyThrow(throwable);
    }

    @Override
    public final void reset() {
        this.handle = null;
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original throwable propagates as it is.
        throw (T) thrown;
    }
}
