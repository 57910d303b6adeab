// Stands for kotlin.coroutines.jvm.internal.RestrictedContinuationImpl (n = invokeSuspend).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package n4

abstract class g_2(completion: l4.c_2?) :
    kotlin.coroutines.jvm.internal.RestrictedContinuationImpl(completion), l4.Continuation {

    abstract fun n(result: Any?): Any?

    final override fun invokeSuspend(result: Result<Any?>): Any? = n(Results.raw(result))
}
