// Stand-in for androidx.compose.runtime.ProduceStateScopeImpl: the receiver of a produceState
// block, a MutableState (the produced state) that is also the CoroutineScope the block runs in.
package c0

import kotlin.coroutines.CoroutineContext

class c2_2(@JvmField val a: c0.i1_2, @JvmField val b: CoroutineContext) : app.alarm.i1_2, app.coroutines.v_2 {
    override fun getValue(): Any? = a.getValue()

    override fun setValue(value: Any?) {
        a.setValue(value)
    }

    override fun i(): l4.h_2 = l4.RealContext.of(b)
}
