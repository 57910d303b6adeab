// Stands for kotlinx.coroutines.flow.FlowKt (d = buffer), handed on to the real one.
package i5

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer

object t_2 {
    @JvmStatic
    fun d(flow: Flow<Any?>, capacity: Int): f_2 = f_2(flow.buffer(capacity))
}
