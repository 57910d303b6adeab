// Stands for kotlin.coroutines.CoroutineContext.Element.
package l4;

public interface f_2 extends kotlin.coroutines.CoroutineContext.Element {
}
