// Adapter for the kotlinx.coroutines.CoroutineScope stand-ins (f5.v_2, app.coroutines.v_2):
// wraps a scope of the real machinery, e.g. the receiver kotlinx hands a launched block.
package app.coroutines;

public final class RealScope implements WorkerScope {
    public final kotlinx.coroutines.CoroutineScope real;

    private RealScope(kotlinx.coroutines.CoroutineScope real) {
        this.real = real;
    }

    /** The value itself unless it is a real scope that is no stand-in one. */
    public static Object of(Object value) {
        if (value instanceof kotlinx.coroutines.CoroutineScope && !(value instanceof f5.v_2)) {
            return new RealScope((kotlinx.coroutines.CoroutineScope) value);
        }
        return value;
    }

    @Override
    public l4.h_2 i() {
        return l4.RealContext.of(real.getCoroutineContext());
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
