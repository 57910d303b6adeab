// Stands for kotlinx.coroutines.channels.Channel / SendChannel (a = close); a real channel too
// (it holds one and hands everything on).
package h5

import kotlinx.coroutines.channels.Channel

open class g_2(@JvmField val real: Channel<Any?>) : Channel<Any?> by real {
    fun a(): Boolean = real.close(null)
}
