// Stands for kotlinx.coroutines.flow.MutableStateFlow (f = compareAndSet, i = updateState): holds a real
// MutableStateFlow and hands every call on to it, so it is a real one too (and an i5.a0_2).
package i5

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
open class c0_2(@JvmField val mutable: MutableStateFlow<Any?>) : a0_2(mutable), MutableStateFlow<Any?>, flow.Notifier {
    constructor(initialValue: Any?) : this(MutableStateFlow(initialValue))

    override var value: Any?
        get() = mutable.value
        set(value) {
            mutable.value = value
        }

    fun f(expect: Any?, update: Any?): Boolean = mutable.compareAndSet(expect, update)

    override fun compareAndSet(expect: Any?, update: Any?): Boolean = mutable.compareAndSet(expect, update)

    /** updateState: with no expected value (null) it sets the value whatever it holds. */
    fun i(expect: Any?, update: Any?): Boolean = if (expect == null) { mutable.value = update; true } else mutable.compareAndSet(expect, update)

    override val subscriptionCount: StateFlow<Int>
        get() = mutable.subscriptionCount

    override suspend fun emit(value: Any?) = mutable.emit(value)

    override fun tryEmit(value: Any?): Boolean = mutable.tryEmit(value)

    @kotlinx.coroutines.ExperimentalCoroutinesApi
    override fun resetReplayCache() = mutable.resetReplayCache()
}
