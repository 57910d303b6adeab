// Stands for kotlinx.coroutines.flow.Flow (h = collect, suspend or with the caller's
// continuation); holds a real Flow and hands collection on to it.
package i5

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

open class f_2(@JvmField val real: Flow<Any?>) : Flow<Any?> {
    suspend fun h(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) = real.collect(collector)

    fun h(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, completion: l4.c_2): Any? =
        suspend { real.collect(collector) }.startCoroutineUninterceptedOrReturn(completion)

    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        real.collect(collector)
    }
}
