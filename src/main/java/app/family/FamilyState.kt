/*
 * Holds the check-in due rule and two text helpers. Days since contact are whole days rounded
 * down: a member contacted 7.5 days ago on a 7-day cycle gives 7, is due, and ranks 0 past the
 * cycle. A lastTime of 0 or less counts as never contacted and ranks as Int.MAX_VALUE, so it
 * leads. cleanAssistantMessage trims whitespace, then the listed quote marks, then whitespace
 * again, so a quoted " hi " ends as hi.
 */
package app.family

import app.api.ChatPrompts
import app.family2.Member
import app.family2.Overdue

/** The family list's due rule. */
object FamilyState {
    /**
     * The members due for a check-in at [now]: never contacted, or contacted at least their cycle
     * of days ago. Never-contacted members come first, then the longest past their cycle.
     */
    fun dueMembers(list: List<Member>, now: Long): List<Overdue> =
        list.map { Overdue(it.name, if (it.lastTime > 0) ((now - it.lastTime) / 86_400_000L).toInt() else null, it.everyDays) }
            .filter { it.days == null || it.days >= it.everyDays }
            .sortedByDescending { if (it.days == null) Int.MAX_VALUE else it.days - it.everyDays }
}

/**
 * The Korean particle after [word]: [withFinal] when its last syllable ends in a consonant (삼촌
 * → "을"), else [withoutFinal] (엄마 → "를").
 */
fun josa(word: String, withFinal: String, withoutFinal: String): String {
    // An empty word has no last syllable and takes withoutFinal.
    val last = word.lastOrNull() ?: return withoutFinal
    // Hangul syllables run from U+AC00 to U+D7A3 in groups of 28 final-consonant slots, with slot
    // 0 meaning no final. For 촌 (U+CD0C) the offset is 8460 and the remainder is 4, so it takes
    // withFinal; any non-Hangul last character takes withoutFinal.
    return if (last in '\uac00'..'\ud7a3' && (last - '\uac00') % 28 != 0) withFinal else withoutFinal
}

/** The chat's text without markdown, surrounding quotes or blank edges. */
fun String.cleanAssistantMessage(): String =
    ChatPrompts.stripMarkdown(this).trim().trim('"', '\u201c', '\u201d', '\'', '\u300c', '\u300d').trim()
