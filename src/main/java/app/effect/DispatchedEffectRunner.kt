/*
 * Suspending block that runs one DispatchedEffectStep, built from node, amount and controller,
 * through node.scrollable.c with m0_2.Default. d makes a fresh copy through k and starts it with
 * Unit. n is the state machine: it starts the call on the first pass and finishes with Unit when
 * resumed.
 */
package app.effect

import h4.m_2
import l4.c_2
import n4.i_2
import app.family.m0_2
import u4.e_2

/**
 * Runs DispatchedEffectStep through node.scrollable; label 0 means not started, 1 means
 * waiting on that call.
 */
class DispatchedEffectRunner(
    @JvmField val node: InsetsTypeMapperApi34,
    @JvmField val amount: Float,
    @JvmField val controller: FlingController,
    completion: c_2?
) : i_2(2, completion), e_2 {

    @JvmField
    var label: Int = 0

    /**
     * The copy from k starts at label 0, so d never advances this instance's own label.
     */
    override fun d(scope: Any?, completion: Any?): Any? {
        return (k(scope as f5.v_2, completion as c_2) as DispatchedEffectRunner).n(m_2.a)
    }

    override fun k(value: Any?, completion: c_2): c_2 {
        return DispatchedEffectRunner(node, amount, controller, completion)
    }

    override fun n(result: Any?): Any? {
        val label = this.label
        val unit = m_2.a
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // resumed after the suspended call below
            w5.c_2.V(result)
            return unit
        }
        w5.c_2.V(result)
        // This is set before the call, so when the call later resumes this runner through the this
        // argument, n takes the label 1 branch.
        this.label = 1
        val node = this.node
        val scrollable = node.scrollable
        val step = DispatchedEffectStep(node, amount, controller, null)
        val outcome = scrollable.c(m0_2.Default, step, this)
        val suspended = m4.a_2.COROUTINE_SUSPENDED
        // the call either suspends or completes with Unit
        if ((if (outcome !== suspended) unit else outcome) === suspended) {
            return suspended
        }
        return unit
    }
}
