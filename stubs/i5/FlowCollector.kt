// Stands for kotlinx.coroutines.flow.FlowCollector under its readable name (emit taking the
// continuation, as Java callers write it); also an i5.g_2.
package i5

interface FlowCollector : g_2 {
    fun emit(value: Any?, continuation: l4.Continuation): Any?

    override fun g(value: Any?, completion: l4.c_2): Any? = emit(value, l4.RealContinuation.of(completion))
}
