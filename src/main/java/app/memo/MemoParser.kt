/*
 * Adapter over IdeaParser: parse wraps a recognised request in IdeaRequest, normalize and category
 * pass straight through, and IdeaRequest.run hands the ParsedRequest to ChatSuspendLambda kind 2.
 */
package app.memo

import app.alarm.ChatSuspendLambda
import app.ideas.IdeaParser
import app.ideas.ParsedRequest
import app.milelia.AssistantViewModel

/** The router's ideas notebook: IdeaParser, answered by ChatSuspendLambda kind 2. */
object MemoParser {
    /**
     * token is passed on unchanged; a null from IdeaParser gives null here.
     */
    fun parse(text: String, code: String, token: String?): IdeaRequest? =
        IdeaParser.parse(text, code, token)?.let { IdeaRequest(it) }

    fun normalize(text: String): String = IdeaParser.normalize(text)

    fun category(text: String, code: String): String = IdeaParser.detectCategory(text, code)
}

/** One parsed ideas command; [run] sends it to the ideas API and speaks the answer. */
class IdeaRequest(val request: ParsedRequest) {
    suspend fun run(vm: AssistantViewModel) = ChatSuspendLambda(vm, request, 2).invoke(null)
}
