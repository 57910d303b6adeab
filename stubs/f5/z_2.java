// Stands for kotlinx.coroutines.DefaultExecutor as a Delay (m = the instance): hands delays on to
// the real DefaultExecutor.
package f5;

import kotlinx.coroutines.DefaultExecutor;

public final class z_2 implements c0_2 {
    public static final z_2 m = new z_2();

    private z_2() {
    }

    @Override
    public h0_2 i(long time, q1_2 block, l4.h_2 context) {
        kotlinx.coroutines.DisposableHandle handle = DefaultExecutor.INSTANCE.invokeOnTimeout(time, block, context);
        return handle::dispose;
    }

    @Override
    public void n(long time, g_2 continuation) {
        DefaultExecutor.INSTANCE.scheduleResumeAfterDelay(time, continuation);
    }
}
