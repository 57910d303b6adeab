/*
 * Models the outcome of an interpreter command as a closed set: stop, unknown language, start a
 * session, or translate once. Each reply is a getter evaluated on every read, so it follows the
 * language in ChatContext at that moment. It answers in Korean only when that code is "ko",
 * otherwise in English.
 */
package app.display

import app.chat.ChatContext
import app.chat.Language

/**
 * What LanguageIntentParser.parseIntent recognised. [language] is the interpreter partner the
 * session starts with (null when none starts); [reply] is what the app answers.
 */
sealed interface InterpreterIntent {
    val language: Language?
    val reply: String
}

/** "stop interpreting", "통역 끝". */
object StopIntent : InterpreterIntent {
    override val language: Language? get() = null
    /**
     * Stop and unknown carry no language and exist as single objects, so callers tell them from a
     * start only by type.
     */
    override val reply: String
        get() = if (ChatContext.current().code == "ko") "통역을 끝냈어요." else "Interpreting ended."
}

/** An interpreter or translation request without a language the parser knows. */
object UnknownIntent : InterpreterIntent {
    override val language: Language? get() = null
    override val reply: String
        get() = if (ChatContext.current().code == "ko") "어느 언어로 통역할까요? «일본어 통역 모드»처럼 말씀해 주세요."
        else "Which language? Say «Japanese interpreter», for example."
}

/** Starts an interpreter session with [language]. */
class SetLanguageIntent(override val language: Language) : InterpreterIntent {
    /**
     * The Korean reply names the language through LanguageIntentParser.getLanguageLabel, the
     * English one through language.name.
     */
    override val reply: String
        get() = if (ChatContext.current().code == "ko") {
            "${LanguageIntentParser.getLanguageLabel(language)} 통역을 시작할게요. 끝내려면 «통역 끝»이라고 말씀해 주세요."
        } else {
            "Interpreter on: ${language.name}. Say «stop interpreting» to end."
        }
}

/** One-shot translation of [text] into [language]. */
class TranslateIntent(val text: String, override val language: Language) : InterpreterIntent {
    /**
     * Unlike the others, reply returns the given text unchanged and never depends on the current
     * language.
     */
    override val reply: String get() = text
}
