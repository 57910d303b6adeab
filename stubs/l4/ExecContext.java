// Stands for kotlin.coroutines.CoroutineContext under the name the exception handler uses.
package l4;

public interface ExecContext extends h_2 {
}
