/*
 * The continuation moves e from 0 to 1 when it starts f.d(g, this), and from 1 to 2 when that
 * call's result arrives, which it returns unchanged. Any further resumption throws.
 */
package m4

import n4.g_2
import u4.e_2

/**
 * Continuation that invokes [f] with [g] once, on its first resumption.
 */
class b_2(
    completion: l4.c_2,
    @JvmField val g: l4.c_2,
    @JvmField val f: e_2
) : g_2(completion) {

    @JvmField
    var e: Int = 0

    override fun n(result: Any?): Any? {
        val label = e
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            e = 2
            w5.c_2.V(result)
            return result
        }
        e = 1
        w5.c_2.V(result)
        return f.d(g, this)
    }
}
