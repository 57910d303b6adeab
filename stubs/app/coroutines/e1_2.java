// Stands for kotlinx.coroutines.JobSupport under the name the view model and effects use (the same
// as f5.e1_2, which wraps the real Job; c = cancel).
package app.coroutines;

import java.util.concurrent.CancellationException;

public class e1_2 extends f5.e1_2 implements w0_2 {
    public e1_2(kotlinx.coroutines.Job job) {
        super(job);
    }

    @Override
    public void c(CancellationException cause) {
        job.cancel(cause);
    }
}
