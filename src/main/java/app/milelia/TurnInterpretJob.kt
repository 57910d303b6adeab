/*
 * Translates one utterance between the last chat language and the target, then flips whose turn it
 * is. The direction comes from translationMode as read before the flip. A failed translation posts
 * an apology and leaves the mode unchanged. A success toggles the mode, points speech input at the
 * next speaker's language and speaks the result with a status line.
 */
package app.milelia

import app.chat.ChatContext
import app.chat.Language
import app.display.LanguageIntentParser

// 발화를 통역한 뒤 통역 모드를 전환하고, 상태줄과 함께 결과를 말한다.
class TurnInterpretJob(
    private val session: AssistantViewModel,
    private val input: String,
    private val target: Language,
) {
    suspend operator fun invoke() {
        // Read once, this decides Korean or English for every message.
        val lastLang = ChatContext.lastLanguage.code
        val call = session.callName()
        val mineToTarget = session.translationMode.not()
        // Mode off means mine→target and mode on means target→mine.
        val (src, dest) = if (mineToTarget) ChatContext.lastLanguage to target else target to ChatContext.lastLanguage
        val translated = session.translate(input, src, dest)
        if (translated == null) {
            session.postMessage(
                call + if (lastLang == "ko") {
                    ", 지금은 통역하지 못했어요. 잠시 뒤에 다시 말씀해 주세요."
                } else {
                    ", I couldn't interpret right now. Please try again in a moment."
                },
            )
            // Returning early keeps the same turn for a retry.
            return
        }
        val enabling = !session.translationMode
        session.translationMode = enabling
        // When turning on, the other party speaks next, so recognition uses target.
        session.speechInput.language = if (enabling) target else null
        val status = if (enabling) {
            val targetName =
                if (lastLang == "ko") LanguageIntentParser.getLanguageLabel(target) else target.name
            if (lastLang == "ko") {
                "\uD83C\uDF10 통역 · 상대 차례($targetName)"
            } else {
                "\uD83C\uDF10 Interpreter · their turn ($targetName)"
            }
        } else {
            if (lastLang == "ko") "\uD83C\uDF10 통역 · 내 차례" else "\uD83C\uDF10 Interpreter · your turn"
        }
        // Target is passed only when the output is in target, otherwise null.
        session.speak(translated, target.takeIf { mineToTarget }, status)
    }
}
