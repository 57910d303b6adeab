// Stands for kotlinx.coroutines.android.HandlerContext as a Delay (i = the immediate one): hands
// delays on to the real Dispatchers.Main, looked up when first used; f = its main-looper Handler.
package g5;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.Dispatchers;

public final class d_2 implements f5.c0_2 {
    public final d_2 i;
    public final android.os.Handler f = new android.os.Handler(android.os.Looper.getMainLooper());
    private final boolean immediate;

    public d_2() {
        this.immediate = false;
        this.i = new d_2(this);
    }

    private d_2(d_2 main) {
        this.immediate = true;
        this.i = this;
    }

    private Delay delay() {
        return (Delay) (immediate ? Dispatchers.getMain().getImmediate() : Dispatchers.getMain());
    }

    @Override
    public f5.h0_2 i(long time, f5.q1_2 block, l4.h_2 context) {
        kotlinx.coroutines.DisposableHandle handle = delay().invokeOnTimeout(time, block, context);
        return handle::dispose;
    }

    @Override
    public void n(long time, f5.g_2 continuation) {
        delay().scheduleResumeAfterDelay(time, continuation);
    }
}
