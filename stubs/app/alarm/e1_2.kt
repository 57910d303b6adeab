// Stand-in for androidx.compose.runtime.LaunchedEffectImpl: remembered, it launches its block in
// the given coroutine context (the block gets the scope and continuation as the code's own
// coroutine stand-ins); forgotten, it cancels it.
package app.alarm

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class e1_2(@JvmField val a: l4.h_2?, @JvmField val b: u4.e_2) : c0.v_2.RememberObserver {
    private var scope: CoroutineScope? = null
    private var job: Job? = null

    override fun onRemembered() {
        val launched = CoroutineScope(a ?: kotlinx.coroutines.Dispatchers.Main)
        scope = launched
        // Unlike Compose's LaunchedEffectImpl, a job still running from an earlier onRemembered is
        // not cancelled first; it is just overwritten.
        job = launched.launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                b.d(app.coroutines.RealScope.of(this), l4.RealContinuation.of(c))
            }
        }
    }

    override fun onForgotten() {
        job?.cancel(LeftCompositionException())
        scope?.cancel()
        job = null
        scope = null
    }

    /** The cancellation a forgotten effect gets (Compose's LeftCompositionCancellationException). */
    class LeftCompositionException : kotlinx.coroutines.CancellationException("The coroutine scope left the composition")
}
