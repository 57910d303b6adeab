// Stand-in for a Compose foundation merged Function0 (kinds 4 and 6 over a scroll state): nothing in
// this tree calls it, so invoking it does nothing.
package c

class c_2(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {
    override fun invoke(): Any? = Unit
}
