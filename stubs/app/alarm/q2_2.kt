// Stand-in for androidx.compose.runtime.Recomposer: u is its state flow (i = compare and set),
// c its lock, d its running job, e the cancellation it closed with, r its pending work continuation. The plain composer runs
// without it, so it stays Idle until cancel shuts it down.
package app.alarm

import kotlinx.coroutines.flow.MutableStateFlow

class q2_2 {
    enum class State { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

    @JvmField val u = MutableStateFlow<Any?>(State.Idle)
    @JvmField val c = Any()
    @JvmField var d: app.coroutines.w0_2? = null
    @JvmField var e: Throwable? = null
    @JvmField var r: Any? = null

    fun cancel() {
        u.value = State.ShutDown
    }
}

fun MutableStateFlow<Any?>.i(expect: Any?, update: Any?): Boolean =
    if (expect == null) { value = update; true } else compareAndSet(expect, update)
