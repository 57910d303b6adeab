// Stands for kotlinx.coroutines.CoroutineScope (i = coroutineContext); a real CoroutineScope too.
package f5;

import kotlin.coroutines.CoroutineContext;

public interface v_2 extends kotlinx.coroutines.CoroutineScope {
    l4.h_2 i();

    @Override
    default CoroutineContext getCoroutineContext() {
        return i();
    }
}
