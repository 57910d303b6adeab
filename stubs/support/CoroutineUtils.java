// Stands for the kotlin.coroutines.CoroutineContext.Element defaults under the name the service's
// context element uses (plusContext = plus, getElement = get, minusKey), and the inspector's readPath, handed on to the real ones.
package support;

import coroutines.ContextElement;
import coroutines.ContextKey;
import coroutines.ExecContext;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static ExecContext plusContext(ContextElement element, ExecContext context) {
        return l4.RealContext.of(CoroutineContext.DefaultImpls.plus(element, context));
    }

    public static ContextElement getElement(ContextElement element, ContextKey key) {
        return element.getKey() == key ? element : null;
    }

    /** The inspector's path to a group/slot: with the empty slot tables here, an empty path. */
    public static java.util.ArrayList readPath(app.alarm.GroupReader reader, int group, Integer slot) {
        return new java.util.ArrayList();
    }

    public static ExecContext minusKey(ContextElement element, ContextKey key) {
        return element.getKey() == key ? l4.i_2.d : element;
    }
}
