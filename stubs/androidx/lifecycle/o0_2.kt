// Stand-in for small no-result lambdas kept in one class by kind: 16 places a link child at
// its range's bounds and 6 is a rotary fling's start callback. Nothing is laid out or flung here,
// so none of them has anything to do.
package androidx.lifecycle

class o0_2(@JvmField val kind: Int, @JvmField val value: Any?) : () -> Unit {
    override fun invoke() {
    }
}
