// Adapter for the kotlin.coroutines.CoroutineContext stand-ins (l4.h_2, l4.ExecContext): wraps a
// context of the real machinery and hands every call on to it.
package l4;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class RealContext implements ExecContext {
    public final CoroutineContext real;

    protected RealContext(CoroutineContext real) {
        this.real = real;
    }

    /** The context itself when it is already a stand-in one, else a wrapper (null stays null). */
    public static ExecContext of(CoroutineContext context) {
        if (context == null || context instanceof ExecContext) {
            return (ExecContext) context;
        }
        return new RealContext(context);
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return real.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return real.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return real.plus(context instanceof RealContext ? ((RealContext) context).real : context);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return real.minusKey(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RealContext ? real.equals(((RealContext) other).real) : real.equals(other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
