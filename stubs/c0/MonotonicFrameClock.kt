// Stand-in for androidx.compose.runtime.MonotonicFrameClock (what c0.y_2.n returns): a is
// withFrameNanos, the next frame comes a frame time (16 ms) later, and onFrame gets its time in
// nanoseconds. The two-argument form is the one Java callers use with its own continuation.
package c0

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

class MonotonicFrameClock {
    suspend fun a(onFrame: u4.c_2): Any? {
        delay(FRAME_MILLIS)
        // onFrame gets System.nanoTime after the delay, not a Choreographer frame time.
        return onFrame.f(System.nanoTime())
    }

    @Suppress("UNCHECKED_CAST")
    fun a(onFrame: u4.c_2, continuation: l4.c_2): Any? =
        suspend { a(onFrame) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    companion object {
        const val FRAME_MILLIS = 16L

        @JvmField
        val INSTANCE = MonotonicFrameClock()
    }
}
