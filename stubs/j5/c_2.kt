// Stands for kotlinx.coroutines.flow.internal.ChannelFlowKt (a = withContextUndispatched: runs
// block(value) in newContext), with the caller's continuation.
package j5

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
object c_2 {
    /**
     * countOrElement is ignored, and withContext may dispatch, where the library runs the block
     * undispatched in newContext.
     */
    @JvmStatic
    fun a(newContext: CoroutineContext, value: Any?, countOrElement: Any?, block: Any, completion: l4.c_2): Any? =
        suspend { withContext(newContext) { (block as suspend (Any?) -> Any?)(value) } }
            .startCoroutineUninterceptedOrReturn(completion)
}
