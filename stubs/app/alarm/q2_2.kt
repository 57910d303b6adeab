// Stand-in for androidx.compose.runtime.Recomposer: u is its state flow. The plain composer runs
// without it, so it stays Idle until cancel shuts it down.
package app.alarm

import kotlinx.coroutines.flow.MutableStateFlow

class q2_2 {
    enum class State { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

    @JvmField val u = MutableStateFlow<Any?>(State.Idle)

    fun cancel() {
        u.value = State.ShutDown
    }
}
