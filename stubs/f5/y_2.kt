// Stands for the kotlinx.coroutines top-level functions the code calls through one merged class
// (a = Job(), e = coroutineScope, f = delay, p = isActive, x = withContext, m = handleCoroutineException,
// j = hexAddress, s = recoverResult), each handed on to the
// real function. The forms taking an l4.c_2 are the ones Java callers use with its own
// continuation; they return the real COROUTINE_SUSPENDED marker when they suspend. A block that
// is a Java suspend lambda stand-in (n4.SuspendLambda, whose invoke the code writes itself) is
// called with the scope and continuation adapted, whichever way the real machinery starts it.
package f5

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
object y_2 {
    @JvmStatic
    fun a(): app.coroutines.e1_2 = app.coroutines.e1_2(Job())

    @JvmStatic
    fun e(block: Any, continuation: l4.c_2): Any? =
        suspend { coroutineScope(real(block)) }
            .startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    suspend fun f(timeMillis: Long) = delay(timeMillis)

    @JvmStatic
    fun f(timeMillis: Long, continuation: l4.c_2): Any? =
        suspend { delay(timeMillis) }.startCoroutineUninterceptedOrReturn(continuation)

    /** handleCoroutineException */
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    @JvmStatic
    fun m(exception: Throwable, context: CoroutineContext) = handleCoroutineException(context, exception)

    /** hexAddress */
    @JvmStatic
    fun j(value: Any): String = Integer.toHexString(System.identityHashCode(value))

    /** recoverResult: a state completed with an exception becomes a failure. */
    @JvmStatic
    fun s(state: Any?): Any? = RealStates.recover(state)

    @JvmStatic
    fun p(context: CoroutineContext): Boolean = context[Job]?.isActive ?: true

    @JvmStatic
    suspend fun <T> x(context: CoroutineContext, block: Any): T =
        withContext(context, real(block) as suspend CoroutineScope.() -> T)

    @JvmStatic
    fun x(context: CoroutineContext, block: Any, continuation: l4.c_2): Any? =
        suspend { withContext(context, real(block)) }
            .startCoroutineUninterceptedOrReturn(continuation)

    private fun real(block: Any): suspend CoroutineScope.() -> Any? =
        if (block is n4.SuspendLambda) {
            {
                val scope = app.coroutines.RealScope.of(this)
                suspendCoroutineUninterceptedOrReturn { c ->
                    (block as Function2<Any?, Any?, Any?>).invoke(scope, l4.RealContinuation.of(c))
                }
            }
        } else {
            block as suspend CoroutineScope.() -> Any?
        }
}
