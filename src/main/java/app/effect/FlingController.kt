package app.effect

import p.b1_2
import p.p1
import p.x0_2

class FlingController constructor(
    decayAnimation: o.j_2?,
    decayProvider: f1.d_2?
) {

    val decayAnimation: o.j_2? = decayAnimation

    val decayProvider: f1.d_2? = decayProvider

    var orientation: x0_2 = x0_2.Vertical

    /**
     * Flings [velocity] along [orientation], through [decayAnimation] when it is set and the state
     * can scroll, and returns the consumed velocity with its sign reversed.
     */
    suspend fun fling(scrollScope: b1_2, velocity: Float, flingBehavior: p.k_2?, scrollableState: p1): Float {
        val result = v4.q_2()
        // Starts at zero, so fling returns zero when nothing sets it.
        result.d = 0L
        val decayAnimation = decayAnimation
        // Negated here and reversed again on return.
        val a = if (orientation == x0_2.Horizontal) w5.k_2.e(-velocity, 0.0f) else w5.k_2.e(0.0f, -velocity)

        if (decayAnimation != null && (scrollableState.d() || scrollableState.a())) {
            decayAnimation.b(a, FlingAnimationLambda(result, this, scrollScope, flingBehavior))
        } else {
            result.d = flingAndSettle(scrollScope, a, decayProvider, flingBehavior).a
        }

        val result2 = if (orientation == x0_2.Horizontal) h2.p_2.b(result.d) else h2.p_2.c(result.d)
        return -result2
    }

    /**
     * Runs the pre-fling of [dispatcher], the fling of [flingBehavior] and the post-fling of [dispatcher].
     *
     * @return The velocity consumed in total.
     */
    suspend fun flingAndSettle(scrollScope: b1_2, velocity: Long, dispatcher: f1.d_2?, flingBehavior: p.k_2?): h2.p_2 {
        // Without a dispatcher, the pre-fling consumes nothing.
        val a2: Long = if (dispatcher == null) 0L else dispatcher.b(velocity).a

        val a = h2.p_2.d(velocity, a2)

        val f: Float

        if (flingBehavior == null) {
            // Without a fling behaviour nothing is consumed: all of a is left.
            f = if (orientation == x0_2.Horizontal) h2.p_2.b(a) else h2.p_2.c(a)
        } else {
            val f2 = -(if (orientation == x0_2.Horizontal) h2.p_2.b(a) else h2.p_2.c(a))
            val remaining: Float = f5.y_2.x(flingBehavior.b, p.j_2(f2, flingBehavior, scrollScope, null))
            f = -remaining
        }

        // Puts f back on the orientation axis, with zero on the other one.
        val a3 = if (orientation == x0_2.Horizontal) w5.k_2.e(f, 0.0f) else w5.k_2.e(0.0f, f)

        val a5: Long = if (dispatcher == null) 0L else dispatcher.a(h2.p_2.d(a, a3), a3).a

        return h2.p_2(h2.p_2.d(velocity, h2.p_2.d(a3, a5)))
    }

    /**
     * Scrolls [scrollScope] by the part of [offsetFromDrag] along [orientation], with nested pre- and
     * post-scroll when [nestedScroll] is set, and returns the consumed offset.
     */
    fun performScroll(scrollScope: b1_2, offsetFromDrag: Long, nestedScroll: d_2Holder?): Long = performScrollImpl(scrollScope, offsetFromDrag, nestedScroll?.dispatcher)

    private fun performScrollImpl(scrollScope: b1_2, offsetFromDrag: Long, dispatcher: f1.d_2?): Long {
        if (dispatcher != null) {
            val parent = dispatcher.a
            // A node is looked up only while parent.q holds; otherwise the pre-scroll consumes
            // nothing.
            val preNode = if (parent != null && parent.q) m1.j_2.i(parent) as f1.g_2? else null

            val a4: Long = if (preNode != null) preNode.Z(1, offsetFromDrag) else 0L

            val a2 = w0.d_2.d(offsetFromDrag, a4)
            // Offsets pack two float bit patterns: high 32 bits for horizontal, low 32 for
            // vertical. The axis delta is negated before scrollScope.a and the result negated back.
            val a1 = toOffset(-scrollScope.a(-java.lang.Float.intBitsToFloat((if (orientation == x0_2.Horizontal) a2 shr 32 else 0xFFFFFFFFL and a2).toInt())))
            val a6 = w0.d_2.d(a2, a1)

            val parent2 = dispatcher.a
            val postNode = if (parent2 != null && parent2.q) m1.j_2.i(parent2) as f1.g_2? else null
            val a3: Long = if (postNode != null) postNode.N(a1, a6, 1) else 0L

            // The total consumed is the pre-scroll, own scroll and post-scroll parts combined.
            return w0.d_2.e(w0.d_2.e(a4, a1), a3)
        } else {
            return toOffset(scrollScope.a(
                java.lang.Float.intBitsToFloat((if (orientation == x0_2.Horizontal) offsetFromDrag shr 32 else offsetFromDrag and 0xFFFFFFFFL).toInt()))
            )
        }
    }

    /** Packs [value] as the component along [orientation] of an offset whose other component is zero. */
    fun toOffset(value: Float): Long {
        if (orientation == x0_2.Horizontal) {
            // Horizontal puts the value's bits in the high 32, vertical in the low 32; 1.0f
            // (0x3F800000) gives 0x3F80000000000000 or 0x000000003F800000.
            return (value.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xFFFFFFFFL)
        }
        val zero = 0.0f.toRawBits().toLong()
        // Masked because toRawBits().toLong() sign-extends a negative float and would otherwise
        // fill the upper half.
        return (value.toRawBits().toLong() and 0xFFFFFFFFL) or (zero shl 32)
    }
}
