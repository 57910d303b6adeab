// Stand-in for kotlinx.atomicfu's AtomicInt (get), handing on to AtomicInteger.
package concurrent;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicCounter extends AtomicInteger {
    public AtomicCounter(int value) {
        super(value);
    }
}
