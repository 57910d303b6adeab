/*
 * Result holder whose x acts on the value of _decision, which is read and swapped through the
 * field updater h; w simply forwards to x.
 */
package f5;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class e0_2 extends k5.r_2 {
    public static final AtomicIntegerFieldUpdater h = AtomicIntegerFieldUpdater.newUpdater(e0_2.class, "_decision$volatile");
    private volatile int _decision$volatile;

    @Override
    public final void w(Object obj) {
        x(obj);
    }

    @Override
    public final void x(Object obj) {
        while (true) {
            AtomicIntegerFieldUpdater updater = h;
            int decision = updater.get(this);
            // 0 is replaced by 2 and x returns; 1 passes y_2.s(obj) to k5.a_2.h for the
            // intercepted g; any other value, such as 2 from an earlier call, throws.
            if (decision != 0) {
                if (decision != 1) {
                    throw new IllegalStateException("Already resumed");
                }
                l4.c_2 continuation = w5.k_2.A(this.g);
                k5.a_2.h(y_2.s(obj), continuation);
                return;
            }
            // A failed compareAndSet means _decision changed in the meantime, so the loop reads it
            // again.
            if (updater.compareAndSet(this, 0, 2)) {
                return;
            }
        }
    }

    public e0_2(l4.c_2 continuation, l4.h_2 context) {
        super(continuation, context);
    }
}
