// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (n = invokeSuspend); extends the real
// class so the real machinery resumes the code's state machines.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package n4

import kotlin.coroutines.CoroutineContext

abstract class c_2 : kotlin.coroutines.jvm.internal.ContinuationImpl, l4.Continuation {
    constructor(completion: l4.c_2?) : super(completion)

    constructor(completion: l4.c_2?, context: CoroutineContext?) : super(completion, context)

    abstract fun n(result: Any?): Any?

    final override fun invokeSuspend(result: Result<Any?>): Any? = n(Results.raw(result))
}
