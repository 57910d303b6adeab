package m4

import l4.h_2
import u4.e_2

/**
 * Continuation bound to a context that invokes [h] with [i] once, on its first resumption.
 */
class c_2(
    completion: l4.c_2,
    context: h_2,
    @JvmField val h: e_2,
    @JvmField val i: l4.c_2
) : n4.c_2(completion, context) {

    @JvmField
    var g: Int = 0

    override fun n(result: Any?): Any? {
        val label = this.g
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            this.g = 2
            w5.c_2.V(result)
            return result
        }
        // Marked 1 before invoking h, so the second resumption returns h's result and a third
        // throws.
        this.g = 1
        w5.c_2.V(result)
        return h.d(i, this)
    }
}
