/*
 * Acts as a coroutine context element identified by a shared static key. Combining, lookup and key
 * removal are delegated to CoroutineUtils, and fold applies the operation once, to the accumulator
 * and this element.
 */
package app.alarm;

import coroutines.ContextElement;
import coroutines.ContextKey;
import coroutines.ExecContext;
import functions.ComposableContent;
import support.CoroutineUtils;

public final class ServiceCoroutineElement implements ContextElement {
    /**
     * Every instance reports this same key.
     */
    public static final SharedKey key = new SharedKey(6);

    @Override
    public final ExecContext plus(ExecContext executionContext) {
        return CoroutineUtils.plusContext(this, executionContext);
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return CoroutineUtils.getElement(this, key);
    }

    @Override
    public final ExecContext minusKey(ContextKey key) {
        return CoroutineUtils.minusKey(this, key);
    }

    @Override
    public final Object fold(Object initial, ComposableContent operation) {
        return operation.invoke(initial, this);
    }
}
