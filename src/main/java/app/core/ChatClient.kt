/*
 * Sends one chat turn to the backend and turns the outcome into a reply or a reported error.
 * complete keeps only the ChatMessage entries, builds a prompt around them unless one is already
 * there, and sends it. On success it stores any music command in music and returns the remaining
 * text as a new ChatOk. Each known failure calls onError once and returns null; any other result
 * returns null without calling it. The base URL and session suppliers are handed on as lambdas
 * rather than read here.
 */
package app.core

import app.alarm.ResourceHolder
import app.api.ChatMessage
import app.api.ChatPrompts
import app.api.ChatFail
import app.api.ChatUnpaired
import app.api.ChatOk
import app.api.RateDayLimited
import app.api.RateLimited
import app.chat.ChatContext
import app.chat.ErrorMessages
import app.chat.PhraseKey
import app.api.sendChat

/**
 * The view model's chat: the /llm call (sendChat: ReplyCoroutine kind 1) with the system prompt in front
 * of a conversation that has none, and the [[MUSIC: ...]] tag taken off the answer (kept in
 * [music]). An answer is a ChatOk; a failure goes to onError as its message and gives null. A
 * session the server no longer knows (401) goes to onUnpaired first, as the other chat turns
 * forget it.
 */
class ChatClient(
    private val baseUrl: () -> String?,
    private val session: () -> String?,
    private val callName: () -> String,
    private val onError: (String) -> Unit,
    private val onUnpaired: () -> Unit = {},
) {
    /** The music command of the last answer, or null. */
    @Volatile
    var music: String? = null

    suspend fun complete(conversation: List<*>): Any? {
        val messages = conversation.filterIsInstance<ChatMessage>()
        // An empty conversation, or one that already opens with a system message, goes out
        // unchanged. Otherwise the last message's content is the new text and everything before it
        // is the history, so three messages give a two-message history plus the third's content.
        val request: List<ChatMessage> = if (messages.isEmpty() || messages[0].role == "system") messages else {
            @Suppress("UNCHECKED_CAST")
            ChatPrompts.buildMessages(callName(), messages.dropLast(1), messages.last().content, ChatContext.current()) as List<ChatMessage>
        }
        // The API holder: base-URL and session suppliers, and its own HTTP client.
        val holder = ResourceHolder(u4.a_2 { baseUrl() }, u4.a_2 { session() })
        val result = holder.sendChat(request)
        return when (result) {
            is ChatOk -> {
                val split = ChatPrompts.extractMusicTag(result.text)
                // music is assigned only on success, so a failed turn leaves the previous answer's
                // command in place.
                music = split.d as String?
                ChatOk(split.e as String)
            }
            // onUnpaired runs before the PairLost message is reported, so the session is dropped
            // by the time the error appears; the result is still null.
            ChatUnpaired.INSTANCE -> onUnpaired().also { onError(ErrorMessages.get(PhraseKey.PairLost)) }.let { null }
            RateLimited.INSTANCE -> onError(ErrorMessages.get(PhraseKey.RateMin)).let { null }
            RateDayLimited.INSTANCE -> onError(ErrorMessages.get(PhraseKey.RateDay)).let { null }
            is ChatFail -> onError(result.why).let { null }
            else -> null
        }
    }
}
