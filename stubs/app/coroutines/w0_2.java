// Stands for kotlinx.coroutines.Job (c = cancel), the same as f5.w0_2.
package app.coroutines;

import java.util.concurrent.CancellationException;

public interface w0_2 extends f5.w0_2 {
    void c(CancellationException cause);
}
