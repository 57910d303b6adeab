/*
 * Thin facade over LanguageIntentParser for the router. parse turns text plus a language code into
 * an interpreter intent, or null. The other calls map a language to its label or find one named in
 * the text, and endedText plays the session-ended reply.
 */
package app.translate

import app.chat.Language
import app.display.InterpreterIntent
import app.display.LanguageIntentParser
import app.milelia.AssistantViewModel
import app.milelia.VoiceSessionEffect

/** The router's interpreter commands: LanguageIntentParser under the names the router calls. */
object TranslateCommands {
    fun parse(text: String, code: String): InterpreterIntent? = LanguageIntentParser.parseIntent(text, code)

    fun koreanName(language: Language): String = LanguageIntentParser.getLanguageLabel(language)

    /** The language named in [text], as (its label in the text, the language). */
    fun detectTarget(text: String): Pair<String, Language>? =
        LanguageIntentParser.findLanguage(text)?.let { Pair(it.e as String, it.d as Language) }

    /** Says the session ended (VoiceSessionEffect body 1). */
    fun endedText(vm: AssistantViewModel) {
        VoiceSessionEffect(vm, null, 1).n(Unit)
    }
}
