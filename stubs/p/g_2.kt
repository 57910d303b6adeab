// Stand-in for a queued bring-into-view request of foundation: the request (a_3) and its continuation (b, r = cancel).
package p

class g_2(@JvmField val a_3: w.a_2, continuation: kotlinx.coroutines.CancellableContinuation<Unit>) {
    @JvmField
    val b = Waiter(continuation)

    class Waiter(private val continuation: kotlinx.coroutines.CancellableContinuation<Unit>) {
        fun r(cause: Throwable?) {
            continuation.cancel(cause)
        }
    }
}
