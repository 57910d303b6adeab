/*
 * Suspending block that runs m.c_2.e from velocity, with a spec chosen by the scrollable state and
 * an ActionDispatcher built from the scope, flinger and scroll scope, and then calls flinger.fling
 * with zero velocity and no fling behaviour.
 */
package app.effect

import m.i0_2
import p.b1_2

class FlingSettleLambda(
        private val scope: ZSettings,
        private val velocity: Float,
        private val flinger: FlingController
) : suspend (b1_2) -> Unit {

    override suspend fun invoke(scrollScope: b1_2) {
        val scrollableState = scope.scrollableState
        // A different spec is used unless both scrollableState.d() and scrollableState.a() hold.
        val spec: i0_2 = if (scrollableState.d() && scrollableState.a()) {
            // Spec used only when both d() and a() return true.
            m.c_2.m(7, null)
        } else {
            m.c_2.m(3, 0.3f)
        }
        val animationState = scope.animationState
        val sequentialAnimation = scope.sequentialAnimation
        val onFrame = app.animation.sequence.ActionDispatcher(scope, flinger, scrollScope, 3)

        m.c_2.e(animationState, velocity, spec, sequentialAnimation, onFrame)

        // Read again after m.c_2.e returns, so fling receives the scope's current scrollableState
        // rather than the one used to choose the spec.
        val currentState = scope.scrollableState
        flinger.fling(scrollScope, 0.0f, null, currentState)
    }
}
