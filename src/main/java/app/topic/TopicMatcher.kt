/*
 * Routes briefing-type questions: matches asks BriefingQueryFilter whether the text and language
 * code qualify, and answer hands the text to BriefingSuspendLambda, which speaks the reply.
 */
package app.topic

import app.alarm.BriefingSuspendLambda
import app.assistant.BriefingQueryFilter
import app.milelia.AssistantViewModel

/**
 * Briefing, weather, outfit and calendar questions: BriefingQueryFilter recognises them,
 * BriefingSuspendLambda kind 14 composes and speaks the briefing.
 */
object TopicMatcher {
    fun matches(text: String, code: String): Boolean = BriefingQueryFilter.isBriefingQuery(text, code)

    suspend fun answer(vm: AssistantViewModel, text: String) {
        BriefingSuspendLambda(vm, text, 14).invoke(null)
    }
}
