/*
 * Holds the fling bookkeeping for a gesture: a velocity tracker, the chosen fling velocity with
 * its time, and the device's fling velocity limits. dispatchFling reads the tracker's velocity,
 * keeps it as the candidate only when its magnitude has not dropped since the previous reading,
 * and suspends for flingDelay. After that it starts a DragDispatchLambda on the scrollable state
 * if the candidate is still recent and fast enough.
 */
package app.effect

import android.os.Build
import android.view.ViewConfiguration
import androidx.lifecycle.o0_2
import app.alarm.j0_2
import app.coroutines.e1_2
import app.family.m0_2
import p.p1

class FlingState(
    scrollableState: p1,
    flingBehavior: p.k_2,
    flingDelay: Long,
    configuration: ViewConfiguration,
    inputDeviceId: Int,
    eventTime: Long
) {

    var flingVelocity: Float = 0.0f
    var flingVelocityTime: Long = 0L
    val scrollableState: p1 = scrollableState
    val flingBehavior: p.k_2 = flingBehavior
    val flingDelay: Long = flingDelay
    var job: e1_2 = f5.y_2.a()
    /**
     * The recency window is twice flingDelay: with flingDelay 40 it is 80, so a candidate recorded
     * at time 1000 counts while lastEventTime stays below 1080.
     */
    val flingWindow: Long = flingDelay * 2
    /**
     * Scales the tracker reading before it is stored, so a reading of 2000 becomes a flingVelocity
     * of 1400.
     */
    val velocityFactor: Float = 0.7f
    val velocityTracker: j0_2
    val minFlingVelocity: Float
    val maxFlingVelocity: Float
    var lastEventTime: Long
    var previousVelocity: Float

    init {
        val tracker = j0_2(15, false)
        val samples = h1.d_2(0)
        tracker.e = samples
        velocityTracker = tracker
        // On API 34 and later the limits are read per input device; on older levels the scaled
        // values of configuration are used instead.
        if (Build.VERSION.SDK_INT >= 34) {
            minFlingVelocity = ViewConfigurationApi34.minimumFlingVelocity(configuration, inputDeviceId)
            maxFlingVelocity = ViewConfigurationApi34.maximumFlingVelocity(configuration, inputDeviceId)
        } else {
            minFlingVelocity = configuration.scaledMinimumFlingVelocity.toFloat()
            maxFlingVelocity = configuration.scaledMaximumFlingVelocity.toFloat()
        }
        i4.k_2.W(samples.d)
        samples.e = 0
        samples.a(0.0f, eventTime)
        lastEventTime = eventTime
        previousVelocity = 0.0f
    }

    companion object {
        /**
         * Records the current velocity, waits for [flingDelay] and starts a fling when no newer
         * velocity peak came in and the fling velocity is fast enough.
         */
        @JvmStatic
        suspend fun dispatchFling(
            flingState: FlingState,
            onFlingStart: o0_2,
            controller: FlingController,
            onRemainingVelocity: l3.j_2
        ) {
            val velocity = (flingState.velocityTracker.e as h1.d_2).b()
            // A reading at least as large in magnitude as the previous one replaces the candidate:
            // after -900, a reading of 1200 stores 840, while a drop to 500 keeps the older
            // candidate and its time.
            if (Math.abs(velocity) >= Math.abs(flingState.previousVelocity)) {
                flingState.flingVelocityTime = flingState.lastEventTime
                flingState.flingVelocity = flingState.velocityFactor * velocity
            }
            // Set on every call, even when the candidate is kept, so the next comparison is made
            // against this reading.
            flingState.previousVelocity = velocity
            f5.y_2.f(flingState.flingDelay)
            // Both tests are read after the delay: the gap from the candidate's time to
            // lastEventTime must be below flingWindow, and the magnitude must strictly exceed
            // minFlingVelocity.
            if (flingState.lastEventTime - flingState.flingVelocityTime < flingState.flingWindow &&
                Math.abs(flingState.flingVelocity) > flingState.minFlingVelocity
            ) {
                flingState.scrollableState.c(
                    m0_2.Default,
                    DragDispatchLambda(onFlingStart, flingState, controller, onRemainingVelocity)
                )
            }
        }
    }
}
