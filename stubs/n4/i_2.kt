// Stands for kotlin.coroutines.jvm.internal.SuspendLambda (k = create, n = invokeSuspend; a
// subclass's u4.e_2.d / u4.f_2.c is invoke). Extends the real class: kotlinx.coroutines creates
// and resumes it as it does a compiled suspend lambda, handing in real continuations and
// scopes that l4.RealContinuation and app.coroutines.RealScope adapt.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package n4

import kotlin.coroutines.Continuation

abstract class i_2(arity: Int, completion: l4.c_2?) :
    kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion), l4.Continuation {

    abstract fun k(value: Any?, completion: l4.c_2): l4.c_2

    abstract fun n(result: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        k(app.coroutines.RealScope.of(value), l4.RealContinuation.of(completion)) as Continuation<Unit>

    final override fun invokeSuspend(result: Result<Any?>): Any? = n(Results.raw(result))
}
