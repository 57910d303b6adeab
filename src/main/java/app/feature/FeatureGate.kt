/*
 * Gathers the three steps of the owner-only status question. A claim check on the token comes
 * first, then a text match in the given language code, then the spoken answer.
 */
package app.feature

import androidx.lifecycle.StatusSpeechCoroutine
import app.milelia.AssistantViewModel
import app.status.QueryFilter

/**
 * The owner-only server status question: QueryFilter recognises it, StatusSpeechCoroutine case 19
 * fetches /w/status and speaks the answer.
 */
object FeatureGate {
    fun isEnabled(token: String?): Boolean = QueryFilter.hasOwnClaim(token)

    fun matches(text: String, code: String): Boolean = QueryFilter.isStatusQuery(text, code)

    suspend fun answer(vm: AssistantViewModel) {
        StatusSpeechCoroutine(vm, 19).invoke(null)
    }
}
