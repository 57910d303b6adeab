/*
 * Turns app data into briefing sentences; describe joins the due members' names with commas and
 * picks the Korean or English sentence by the korean flag.
 */
package app.text

import app.family2.Overdue

/** Spoken lines built from app data for the morning briefing. */
object Phrases {
    /**
     * The briefing's family line: who is due a check-in, at most four names in the order
     * FamilyState.dueMembers gives them; blank when nobody is due, so composeBriefing leaves it out.
     */
    fun describe(due: List<Overdue>, korean: Boolean): String {
        if (due.isEmpty()) return ""
        val names = due.take(4).joinToString(", ") { it.name }
        return if (korean) "연락할 때가 된 가족은 $names." else "Time to check in with: $names."
    }
}
