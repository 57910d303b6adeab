/*
 * Holds thread g and event loop h; w wakes g through LockSupport.unpark.
 */
package f5;

import java.util.concurrent.locks.LockSupport;

public final class c_2 extends a_2 {
    public final Thread g;
    public final p0_2 h;

    public c_2(l4.h_2 context, Thread thread, p0_2 eventLoop) {
        super(context, true);
        this.g = thread;
        this.h = eventLoop;
    }

    @Override
    public final void w(Object state) {
        Thread currentThread = Thread.currentThread();
        Thread thread = this.g;
        // When w runs on g itself it returns without unparking.
        if (v4.i_2.a(currentThread, thread)) {
            return;
        }
        LockSupport.unpark(thread);
    }
}
