// Stands for kotlinx.coroutines.flow.FlowCollector (g = emit); a real FlowCollector too. A
// collector writes either form of g: the suspend one, or the one taking its continuation as
// Java callers do; each form hands on to the other.
package i5

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

interface g_2 : kotlinx.coroutines.flow.FlowCollector<Any?> {
    suspend fun g(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            g(value, l4.RealContinuation.of(continuation))
        }
    }

    fun g(value: Any?, completion: l4.c_2): Any? =
        suspend { g(value) }.startCoroutineUninterceptedOrReturn(completion)

    override suspend fun emit(value: Any?) = g(value)
}
