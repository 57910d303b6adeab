// Stands for kotlinx.coroutines.JobSupport: wraps a real Job (c = cancel, s = ensureActive) and is
// itself a coroutine context holding that Job, so it can be handed to the real machinery.
package app.coroutines;

import java.util.concurrent.CancellationException;

public class e1_2 extends l4.RealContext implements w0_2 {
    public final kotlinx.coroutines.Job job;

    public e1_2(kotlinx.coroutines.Job job) {
        super(job);
        this.job = job;
    }

    @Override
    public void c(CancellationException cause) {
        job.cancel(cause);
    }

    @Override
    public void s() {
        kotlinx.coroutines.JobKt.ensureActive(job);
    }
}
