// Stands for kotlinx.coroutines.channels.ReceiveChannel (a = tryReceive's value or null); a real
// channel too (it holds one and hands everything on).
package h5

import kotlinx.coroutines.channels.Channel

open class c_2(@JvmField val real: Channel<Any?>) : Channel<Any?> by real {
    fun a(): Any? = real.tryReceive().getOrNull()
}
