// Stands for kotlin.coroutines.CoroutineContext.Element under the name the service's context
// element uses (plus, getKey, get, minusKey, fold over the readable names); a real Element too,
// whose real members hand on to those.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface ContextElement extends ExecContext, CoroutineContext.Element {
    ExecContext plus(ExecContext context);

    @Override
    ContextKey getKey();

    ContextElement get(ContextKey key);

    ExecContext minusKey(ContextKey key);

    Object fold(Object initial, functions.ComposableContent operation);

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return plus(l4.RealContext.of(context));
    }

    @Override
    @SuppressWarnings("unchecked")
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return key instanceof ContextKey ? (E) get((ContextKey) key) : null;
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return key instanceof ContextKey ? minusKey((ContextKey) key) : this;
    }

    @Override
    @SuppressWarnings("unchecked")
    default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }
}
