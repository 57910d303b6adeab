/*
 * Suspending block that wraps channel in i5.b_2, passes it through StatusSpeechBlock with argument
 * 7, and hands an EventCollector built from flag and handler to j0_2(...).h.
 */
package app.effect

import app.alarm.j0_2

class FlowObserverLambda(
    private val channel: h5.g_2,
    private val flag: Boolean,
    private val handler: EventHandler
) : suspend (f5.v_2) -> Unit {

    override suspend fun invoke(p1: f5.v_2) {
        val flow = i5.b_2(channel)
        val limited = androidx.lifecycle.StatusSpeechBlock(flow, null, 7)
        j0_2(limited).h(EventCollector(flag, handler))
    }
}
