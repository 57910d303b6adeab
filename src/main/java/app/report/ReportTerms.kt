/*
 * Gives the router its own names for Keywords lists and starts the spoken summary. Each property
 * is a getter with no backing field, so every access reads Keywords afresh; containsAny and
 * summary pass straight through.
 */
package app.report

import androidx.lifecycle.StatusSpeechCoroutine
import app.milelia.AssistantViewModel
import app.stats.Keywords

/**
 * The owner's daily site summary: the words of app.stats.Keywords under the router's names;
 * StatusSpeechCoroutine case 18 fetches /w/growth and speaks the summary.
 */
object ReportTerms {
    /**
     * By the code, the exclusion names read the action word lists and the action names read the
     * report word lists; the Korean ones are lists, the English ones sets.
     */
    val koreanExclusions: List<String> get() = Keywords.actionWordsKo
    val koreanTopics: List<String> get() = Keywords.siteWordsKo
    val koreanActions: List<String> get() = Keywords.reportWordsKo
    val englishExclusions: Set<String> get() = Keywords.actionTerms
    val englishTopics: Set<String> get() = Keywords.siteTerms
    val englishActions: Set<String> get() = Keywords.reportTerms

    fun containsAny(text: String, words: List<String>): Boolean = Keywords.matchesAny(text, words)

    suspend fun summary(vm: AssistantViewModel) {
        StatusSpeechCoroutine(vm, 18).invoke(null)
    }
}
