// Stands for kotlin.coroutines.CoroutineContext.Key under the name the service's context element uses.
package coroutines;

public interface ContextKey extends kotlin.coroutines.CoroutineContext.Key<ContextElement> {
}
