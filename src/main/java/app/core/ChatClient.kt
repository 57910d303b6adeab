package app.core

import app.alarm.ResourceHolder
import app.api.ChatMessage
import app.api.ChatPrompts
import app.api.IdeaFail
import app.api.IdeaNone
import app.api.IdeaOk
import app.api.RateDayLimited
import app.api.RateLimited
import app.chat.ChatContext
import app.chat.ErrorMessages
import app.chat.PhraseKey
import app.milelia.ReplyCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The view model's chat: the /llm call of ReplyCoroutine (label 1) with the system prompt in front
 * of a conversation that has none, and the [[MUSIC: ...]] tag taken off the answer (kept in
 * [music]). An answer is an IdeaOk; a failure goes to onError as its message and gives null.
 */
class ChatClient(
    private val baseUrl: () -> String?,
    private val session: () -> String?,
    private val callName: () -> String,
    private val onError: (String) -> Unit,
) {
    private val http = o5.s_2(o5.r_2())

    /** The music command of the last answer, or null. */
    @Volatile
    var music: String? = null

    suspend fun complete(conversation: List<*>): Any? {
        val messages = conversation.filterIsInstance<ChatMessage>()
        val request: List<ChatMessage> = if (messages.isEmpty() || messages[0].role == "system") messages else {
            @Suppress("UNCHECKED_CAST")
            ChatPrompts.buildMessages(callName(), messages.dropLast(1), messages.last().content, ChatContext.current()) as List<ChatMessage>
        }
        val holder = ResourceHolder(u4.a_2 { baseUrl() }, u4.a_2 { session() }, http)
        val result = withContext(Dispatchers.IO) { ReplyCoroutine(holder, request, null).n(h4.m_2.a) }
        return when (result) {
            is IdeaOk -> {
                val split = ChatPrompts.extractMusicTag(result.text)
                music = split.d as String?
                IdeaOk(split.e as String)
            }
            IdeaNone.INSTANCE -> onError(ErrorMessages.get(PhraseKey.PairLost)).let { null }
            RateLimited.INSTANCE -> onError(ErrorMessages.get(PhraseKey.RateMin)).let { null }
            RateDayLimited.INSTANCE -> onError(ErrorMessages.get(PhraseKey.RateDay)).let { null }
            is IdeaFail -> onError(result.message).let { null }
            else -> null
        }
    }
}
