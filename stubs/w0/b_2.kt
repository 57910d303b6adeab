// Stand-in for androidx.compose.runtime's collectAsState (b): a remembered state that starts at the flow's current
// value and is set to every value the flow emits while the composition holds it.
package w0

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

object b_2 {
    @JvmStatic
    fun b(flow: Any?, composer: c0.v_2): app.alarm.i1_2 {
        var state = composer.L()
        if (state === c0.p_2.a) {
            // A flow that is not a StateFlow starts the state at null here, while Compose's
            // collectAsState for a plain Flow takes its initial value from the caller.
            state = c0.y_2.q((flow as? StateFlow<*>)?.value)
            composer.g0(state)
        }
        val holder = state as app.alarm.i1_2
        val changed = composer.f(flow)
        val collector = composer.L()
        if (changed || collector === c0.p_2.a) {
            composer.g0(Collector(flow, holder, composer.R as CoroutineContext))
        }
        return holder
    }

    /** Collects the flow into the state from when it is remembered until it is forgotten. */
    class Collector(private val flow: Any?, private val state: app.alarm.i1_2, private val context: CoroutineContext) :
        c0.v_2.RememberObserver {
        private var job: Job? = null

        override fun onRemembered() {
            val source = flow as? Flow<*> ?: return
            job = CoroutineScope(context).launch {
                source.collect { state.setValue(it) }
            }
        }

        override fun onForgotten() {
            job?.cancel()
            job = null
        }
    }
}
