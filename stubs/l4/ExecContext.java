// Stands for kotlin.coroutines.CoroutineContext under the name the exception handler uses (also a
// coroutines.ExecContext).
package l4;

public interface ExecContext extends coroutines.ExecContext {
}
