/*
 * Recognises short planning requests and answers them through the chat model. parse accepts only
 * the codes ko and en, rejects long inputs and returns a stateless PlanRequest on a match. run
 * gathers fixed points from today's memos and from every medication reminder, sorts them by time
 * and builds one system prompt sent with the user's text; any result other than ChatOk gives a
 * spoken apology instead.
 */
package app.plan

import app.api.ChatMessage
import app.api.ChatOk
import app.breaks.PrefStore
import app.chat.ChatContext
import app.intent.MedEntry
import app.intent.Memo
import app.milelia.AssistantViewModel
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * Planning requests ("plan my day", "help me plan the trip", "오늘 계획 좀 짜 줘"): the router keeps
 * them from the spending and notes routes. [PlanRequest.run] asks the chat endpoint for a short
 * plan, with today's reminders and medication times as fixed points.
 */
object PlanParser {
    /**
     * Matches either a plan word followed later by one of the listed words, or a phrase like "make
     * a plan"; "what's the plan for the weekend" matches because "plan" is followed by "the".
     */
    private val english = Regex("\\b(plan|planning|schedule)\\b.*\\b(my|the|a|our|this|today|tomorrow|day|week|weekend|trip)\\b|\\b(make|draw up|help me with) (a|my) (plan|schedule)\\b")
    /**
     * Request endings matched as substrings of the lowercased text with its spaces kept, which is
     * why spaced and unspaced forms are both listed.
     */
    private val koreanAsk = listOf("짜줘", "짜 줘", "세워", "만들어", "짜볼", "짜 볼", "도와")

    fun parse(text: String, code: String): PlanRequest? {
        val lower = text.trim().lowercase()
        // Any language code other than ko or en never yields a plan.
        return when (code) {
            "ko" -> {
                // Keeps only letters and digits, so "오늘 계획 좀 짜 줘" becomes the 7-character
                // "오늘계획좀짜줘", well under the limit of 40.
                val letters = lower.filter { it.isLetterOrDigit() }
                if (letters.isEmpty() || letters.length > 40) return null
                // Both a topic word (checked without spaces) and a request ending (checked with
                // spaces) are needed; the example above has 계획 and "짜 줘", so it yields a
                // PlanRequest.
                if ((letters.contains("계획") || letters.contains("일정")) && koreanAsk.any { lower.contains(it) }) PlanRequest() else null
            }
            "en" -> {
                // Splits on anything other than a-z, 0-9 or an apostrophe; text with no Latin
                // letters or digits leaves no words and returns null.
                val words = lower.split(Regex("[^a-z0-9']+")).filter { it.isNotEmpty() }
                if (words.isEmpty() || words.size > 30) return null
                // The pattern runs on the whole lowercased text, not on the word list.
                if (english.containsMatchIn(lower)) PlanRequest() else null
            }
            else -> null
        }
    }
}

/** One planning request; [run] returns the plan, or why there is none. */
class PlanRequest {
    suspend fun run(vm: AssistantViewModel, text: String): String {
        // ko only picks the fallback wording; the prompt's reply language comes from
        // ChatContext.current().name.
        val ko = ChatContext.current().code == "ko"
        val app = vm.getApplication<android.app.Application>()
        val zone = ZoneId.systemDefault()
        val today = LocalDate.now(zone)
        val fixed = ArrayList<String>()
        // Only memos whose createdAt falls on today in the system zone become fixed points, at
        // that time of day; a createdAt of 0 or less is skipped.
        for (item in PrefStore(app, 4).loadItems()) {
            val memo = item as Memo
            if (memo.createdAt > 0 && Instant.ofEpochMilli(memo.createdAt).atZone(zone).toLocalDate() == today) {
                val at = Instant.ofEpochMilli(memo.createdAt).atZone(zone).toLocalTime()
                fixed.add("%02d:%02d %s".format(at.hour, at.minute, memo.text))
            }
        }
        // Every medication reminder is added each day at its hour and minute; its taken time is
        // not consulted.
        for (item in PrefStore(app, 3).loadItems()) {
            val med = item as MedEntry
            fixed.add("%02d:%02d %s".format(med.hour, med.minute, med.name))
        }
        // The zero-padded HH:mm prefix makes string order match time order: "08:00 …" sorts before
        // "13:30 …".
        fixed.sort()
        // With no fixed points the last sentence is left out, so the prompt never has an empty
        // list.
        val prompt = "You help plan the user's time on a smartwatch. Reply in " + ChatContext.current().name +
            " with a short spoken plan of at most five steps, no lists or markdown." +
            (if (fixed.isEmpty()) "" else " Fixed points today: " + fixed.joinToString("; ") + ".")
        val messages = listOf(ChatMessage("system", prompt), ChatMessage("user", text))
        // One request with no retry; its result decides the reply below.
        val result = vm.llm.complete(messages)
        val call = vm.callName()
        // Any result that is not ChatOk gives the apology in Korean or English, chosen by ko.
        return if (result is ChatOk) result.text
        else if (ko) "$call, 지금은 계획을 만들지 못했어요. 잠시 뒤에 다시 말씀해 주세요."
        else "$call, I couldn't make a plan right now. Please ask again in a moment."
    }
}
