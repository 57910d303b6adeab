// Stand-in for a placement block of foundation text that places its child at offset zero (IntOffset.Zero).
package app.selection

class ZeroOffsetProvider(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = h2.i_2(0L)
}
