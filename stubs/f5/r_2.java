// Stands for kotlinx.coroutines.CoroutineDispatcher (the real one, to extend).
package f5;

public abstract class r_2 extends kotlinx.coroutines.CoroutineDispatcher {
}
