/*
 * Each constructor sets mode and only the fields its own branch reads, so the lateinit fields of
 * the other branch are never assigned. FlingController.fling passes the mode-0 form to
 * decayAnimation.b together with a fresh result holder, and reads result.d after that call
 * returns.
 */
package app.effect

import app.coroutines.w0_2
import p.b1_2
import p.i2_2
import p.t1_2

/**
 * Suspending block with two uses: in mode 0 it flings the given velocity through a
 * [FlingController] and stores the consumed velocity in [result]; in mode 1 it updates
 * [state] and runs its animation.
 */
class FlingAnimationLambda : suspend (Any?) -> Any? {

    /**
     * 0 selects the fling branch; invoke sends every other value, including the 1 set by the first
     * constructor, to the animation branch.
     */
    private val mode: Int
    private lateinit var result: v4.q_2
    private lateinit var controller: FlingController
    private lateinit var scrollScope: b1_2
    private var flingBehavior: p.k_2? = null
    private lateinit var state: i2_2
    private lateinit var source: p.i_2
    private lateinit var spec: p.d_2
    private var value: Long = 0L
    private lateinit var scope: w0_2

    constructor(state: i2_2, source: p.i_2, spec: p.d_2, value: Long, scope: w0_2) {
        this.mode = 1
        this.state = state
        this.source = source
        this.spec = spec
        this.value = value
        this.scope = scope
    }

    constructor(result: v4.q_2, controller: FlingController, scrollScope: b1_2, flingBehavior: p.k_2?) {
        this.mode = 0
        this.result = result
        this.controller = controller
        this.scrollScope = scrollScope
        this.flingBehavior = flingBehavior
    }

    override suspend fun invoke(p1: Any?): Any? {
        if (mode == 0) {
            // In mode 0 the argument must be an h2.p_2, or the cast throws.
            val velocity = (p1 as h2.p_2).a
            val consumed = controller.flingAndSettle(scrollScope, velocity, controller.decayProvider, flingBehavior)
            // Writing into the shared holder lets FlingController.fling read the consumed velocity
            // afterwards; the same value is also returned wrapped in h2.p_2.
            result.d = consumed.a
            return h2.p_2(result.d)
        }
        // The animation branch requires a t1_2 argument and returns Unit rather than a velocity.
        val receiver = p1 as t1_2
        state.e = p.i_2.y0(source, spec, value)
        // The receiver from this call is handed to ActionDispatcher along with source, state and
        // scope.
        state.a(app.animation.sequence.ActionDispatcher(source, state, scope, receiver), c0.q_2(source, state, spec, 4))
        return Unit
    }
}
