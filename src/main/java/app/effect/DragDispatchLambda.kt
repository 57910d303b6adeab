/*
 * Suspending block run inside a scroll scope: it calls onFlingStart, flings the state's clamped
 * velocity through the controller, and reports whatever velocity the fling leaves over.
 */
package app.effect

import p.b1_2

class DragDispatchLambda(
    private val onFlingStart: () -> Unit,
    private val flingState: FlingState,
    private val controller: FlingController,
    private val onRemainingVelocity: (Float) -> Unit
) : suspend (b1_2) -> Unit {

    override suspend fun invoke(scrollScope: b1_2) {
        onFlingStart()
        val state = flingState
        // Clamps to a symmetric range; with maxFlingVelocity 8000, a velocity of -9500 becomes
        // -8000.
        val velocity = state.flingVelocity.coerceIn(-state.maxFlingVelocity, state.maxFlingVelocity)
        val flingBehavior = state.flingBehavior
        val scrollableState = state.scrollableState
        val consumed = controller.fling(scrollScope, velocity, flingBehavior, scrollableState)
        val remaining = velocity - consumed
        // A remainder of exactly zero skips the callback, so onRemainingVelocity only receives
        // nonzero leftovers.
        if (remaining != 0.0f) {
            onRemainingVelocity(remaining)
        }
    }
}
