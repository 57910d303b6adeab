// Stands for kotlinx.coroutines.flow.MutableStateFlow (f = compareAndSet): holds a real
// MutableStateFlow and hands every call on to it, so it is a real one too.
package i5

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
open class c0_2(@JvmField val real: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by real {
    constructor(initialValue: Any?) : this(MutableStateFlow(initialValue))

    fun f(expect: Any?, update: Any?): Boolean = real.compareAndSet(expect, update)

    override fun toString(): String = real.toString()
}
