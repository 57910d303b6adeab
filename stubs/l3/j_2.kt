// Stand-in for the Wear rotary fling's leftover-velocity callback (for an input device): no fling runs here,
// so nothing is left over to hand on.
package l3

class j_2(@JvmField val deviceId: Int, @JvmField val kind: Int, @JvmField val logic: Any?) : (Float) -> Unit {
    override fun invoke(velocity: Float) {
    }
}
