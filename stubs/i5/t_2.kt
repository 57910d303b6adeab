// Stands for kotlinx.coroutines.flow.FlowKt (d = buffer, e = collectLatest, f = distinctUntilChanged,
// h = first with a predicate), handed on to the real one.
package i5

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

object t_2 {
    @JvmStatic
    fun d(flow: Flow<Any?>, capacity: Int): f_2 = f_2(flow.buffer(capacity))

    @JvmStatic
    fun f(flow: Flow<Any?>): f_2 = f_2(flow.distinctUntilChanged())

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun e(flow: Any?, action: Any?) = (flow as Flow<Any?>).collectLatest { (action as suspend (Any?) -> Any?)(it) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun h(flow: Any?, predicate: Any?): Any? = (flow as Flow<Any?>).first { (predicate as suspend (Any?) -> Any?)(it) == true }
}
