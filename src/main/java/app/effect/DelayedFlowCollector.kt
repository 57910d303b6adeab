/*
 * Routes each collected value by mode: 0 forwards it to flow and then calls f5.y_2.f(30L), 1
 * forwards its b_3, and any other mode passes it as a Float to flow.d.i.
 */
package app.effect

import n1.s1_2

class DelayedFlowCollector(private val mode: Int, private val flow: Any) :
    i5.g_2 {
    override suspend fun g(value: Any?) {
        when (mode) {
            0 -> {
                (flow as i5.g_2).g(value)
                // waits after every emitted value
                f5.y_2.f(30L)
            }
            // Mode 1 requires a q3.m_2 value and mode 2 a Number; any other type makes the cast
            // throw ClassCastException.
            1 -> (flow as i5.g_2).g((value as q3.m_2).b_3)
            else -> (flow as s1_2).d.i((value as Number).toFloat())
        }
    }
}
