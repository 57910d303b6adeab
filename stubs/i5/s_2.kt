// Stands for kotlinx.coroutines.flow.SharedFlowImpl (j = collect, with the caller's continuation):
// holds a real SharedFlow and hands every call on to it, so it is a real one too.
package i5

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.SharedFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
open class s_2(@JvmField val shared: SharedFlow<Any?>) : f_2(shared), SharedFlow<Any?> {
    override val replayCache: List<Any?>
        get() = shared.replayCache

    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>): Nothing = shared.collect(collector)

    companion object {
        @JvmStatic
        fun j(flow: s_2, collector: kotlinx.coroutines.flow.FlowCollector<Any?>, completion: l4.c_2): Any? =
            suspend { flow.shared.collect(collector) }.startCoroutineUninterceptedOrReturn(completion)
    }
}
