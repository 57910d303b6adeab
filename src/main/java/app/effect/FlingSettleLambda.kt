package app.effect

import m.i0_2
import p.b1_2

class FlingSettleLambda(
        private val scope: ZSettings,
        private val velocity: Float,
        private val flinger: FlingController
) : suspend (b1_2) -> Unit {

    override suspend fun invoke(p1: b1_2) {
        val k = scope.scrollableState
        // A different spec is used unless both k.d() and k.a() hold.
        val k2: i0_2 = if (k.d() && k.a()) {
            m.c_2.m(7, null)
        } else {
            m.c_2.m(3, 0.3f)
        }
        val c = scope.animationState
        val q5hb1 = scope.sequentialAnimation
        val q5h0 = app.animation.sequence.ActionDispatcher(scope, flinger, p1, 3)

        m.c_2.e(c, velocity, k2, q5hb1, q5h0)

        val b1 = scope.scrollableState
        // A zero-velocity fling still goes through fling's decay or flingAndSettle path.
        flinger.fling(p1, 0.0f, null, b1)
    }
}
