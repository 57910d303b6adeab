// Stand-in for the produceState block of lifecycle-runtime-compose's collectAsStateWithLifecycle:
// once the lifecycle is at least minState (repeatOnLifecycle), the flow is collected into the
// produced state, in context unless that is the empty context.
package app.alarm

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class n2(
    @JvmField val lifecycle: androidx.lifecycle.w_2,
    @JvmField val minState: androidx.lifecycle.p_2,
    @JvmField val context: CoroutineContext,
    @JvmField val flow: Any?,
    completion: l4.c_2?,
) : u4.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun d(p1: Any?, p2: Any?): Any? {
        val scope = p1 as c0.c2_2
        // Unlike repeatOnLifecycle, collection starts once minState is reached. It is never
        // cancelled when the lifecycle falls below minState, and never restarted when the
        // lifecycle comes back.
        val block: suspend () -> Unit = {
            awaitAtLeast(lifecycle, minState)
            val collect: suspend CoroutineScope.() -> Unit = {
                (flow as Flow<Any?>).collect { scope.setValue(it) }
            }
            if (context == EmptyCoroutineContext) coroutineScope(collect) else withContext(context, collect)
        }
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }

    private suspend fun awaitAtLeast(lifecycle: androidx.lifecycle.w_2, state: androidx.lifecycle.p_2) {
        if (lifecycle.currentState.a(state)) {
            return
        }
        suspendCancellableCoroutine { continuation ->
            lateinit var observer: Runnable
            observer = Runnable {
                if (lifecycle.currentState.a(state) && continuation.isActive) {
                    lifecycle.removeObserver(observer)
                    continuation.resume(Unit)
                }
            }
            lifecycle.addObserver(observer)
            continuation.invokeOnCancellation { lifecycle.removeObserver(observer) }
            observer.run()
        }
    }
}
