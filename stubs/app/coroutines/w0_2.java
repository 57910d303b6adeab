// Stands for kotlinx.coroutines.Job (c = cancel, y = invokeOnCompletion), the same as f5.w0_2.
package app.coroutines;

import java.util.concurrent.CancellationException;

public interface w0_2 extends f5.w0_2 {
    void c(CancellationException cause);

    /** invokeOnCompletion: this stand-in keeps no handlers. */
    default Object y(kotlin.jvm.functions.Function1 handler) {
        return null;
    }
}
