// Stands for kotlin.coroutines.CoroutineContext under the name the service's context element uses;
// every l4.ExecContext (l4.RealContext's wrappers of real contexts) is one.
package coroutines;

public interface ExecContext extends l4.h_2 {
}
