/*
 * Kotlin suspend entry points for the web API, written as extension functions on ResourceHolder;
 * each wraps request code kept elsewhere. sendChat bridges the suspended continuation into
 * runWithList, and pair runs a ChatReplyAction through withContext on Dispatchers.IO. getSummary
 * and getStatus pass Dispatchers.IO with ApiFetchCoroutine case 0 or 2 to f5.y_2.x and cast the
 * result to their return type, which throws ClassCastException for any other result.
 */
@file:JvmName("ApiCalls")

package app.api

import app.alarm.ResourceHolder
import app.milelia.ChatReplyAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tasks.TaskContinuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The web API as the view model's api (a ResourceHolder: base URL, session, HTTP client) is called:
// each call is the request code already written for it.

/** The chat endpoint (/llm): ReplyCoroutine's request, run through runWithList on the IO dispatcher. */
suspend fun ResourceHolder.sendChat(messages: List<*>): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    runWithList(messages, object : TaskContinuation {
        // context is read from the caller's continuation on every access.
        override val context get() = continuation.context
        // Resuming the adapter resumes the suspended caller with the same Result. Whatever
        // runWithList returns directly becomes the lambda's value, so COROUTINE_SUSPENDED makes
        // the caller wait and any other value is returned at once.
        override fun resumeWith(result: Result<Any?>) = continuation.resumeWith(result)
    })
}

/** The pairing login (POST /w/use with the code): ChatReplyAction's login kind. */
@Suppress("UNCHECKED_CAST")
suspend fun ResourceHolder.pair(code: String): Any? =
    withContext(Dispatchers.IO, ChatReplyAction(this, code, null, 6) as suspend CoroutineScope.() -> Any?)

// ApiFetchCoroutine's own invoke takes the f5 scope and continuation: f5.y_2.x adapts the kotlinx ones.

/** The owner's daily summary (GET /w/growth): ApiFetchCoroutine's case 0. */
@Suppress("UNCHECKED_CAST")
suspend fun ResourceHolder.getSummary(): app.stats.Result =
    f5.y_2.x<Any?>(Dispatchers.IO, ApiFetchCoroutine(this, null, 0)) as app.stats.Result

/** The owner's server status (GET /w/status): ApiFetchCoroutine's case 2. */
@Suppress("UNCHECKED_CAST")
suspend fun ResourceHolder.getStatus(): app.status.StatusResult =
    f5.y_2.x<Any?>(Dispatchers.IO, ApiFetchCoroutine(this, null, 2)) as app.status.StatusResult
