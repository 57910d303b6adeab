/*
 * Completion callback that resumes a suspended coroutine with Unit. Invoke it once, since a
 * continuation can be resumed only a single time.
 */
package assistant

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes the waiting coroutine once the speaker is done (kind 1: the awaited utterance). */
class ContinuationCallback(private val kind: Int, private val continuation: Continuation<Unit>) : u4.ClickAction {
    override fun a(): Any? {
        continuation.resume(Unit)
        return Unit
    }
}
