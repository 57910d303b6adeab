// Stands for kotlinx.coroutines.flow.StateFlow (getValue; h = collect): holds a real StateFlow and
// hands every call on to it, so it is a real one too.
package i5

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
open class a0_2(@JvmField val state: StateFlow<Any?>) : f_2(state), StateFlow<Any?> {
    override val value: Any?
        get() = state.value

    override val replayCache: List<Any?>
        get() = state.replayCache

    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>): Nothing = state.collect(collector)

    override fun toString(): String = state.toString()
}
