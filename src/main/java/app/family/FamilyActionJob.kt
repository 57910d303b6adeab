/*
 * Carries out one family-list command against a stored member list and answers the user through
 * the view model in Korean or English, depending on the current chat language code. Register,
 * contacted and remove commands each read the whole list, change it in memory and write it back,
 * so the read-modify-write happens inside one call. The check-in command only reads the list and
 * names the members that are due. The draft command looks up the member's last contact and asks
 * the language model for a short message. Any other event type produces no reply at all.
 */
package app.family

import app.milelia.AssistantViewModel
import app.api.ChatMessage
import app.api.ChatOk
import app.breaks.PrefStore as FamilyStore
import app.chat.ChatContext
import app.family2.ContactedEvent
import app.family2.DraftEvent
import app.family2.FamilyEvent
import app.family2.Member as FamilyMember
import app.family2.RegisterEvent
import app.family2.RemoveEvent
import app.family2.CheckInEvent as WhoEvent

/** Runs one family-list command and answers through [vm]. */
class FamilyActionJob(private val vm: AssistantViewModel, private val event: FamilyEvent) {
    suspend operator fun invoke() {
        val ko = ChatContext.current().code == "ko"
        val call = vm.callName()
        val store = FamilyStore(vm.application, 2)
        // One timestamp is taken up front so the stored contact time and the due check use the
        // same instant.
        val now = System.currentTimeMillis()
        return when (event) {
            is RegisterEvent -> {
                val list = store.read().toMutableList()
                // Members are matched by exact string equality on the name, so case or spacing
                // differences create a separate entry.
                val idx = list.indexOfFirst { it.name == event.name }
                // An existing member keeps its current cycle when the command gives none, while a
                // new member starts at 7 days.
                if (idx >= 0) list[idx] = FamilyMember.copy(list[idx], 0L, event.everyDays ?: list[idx].everyDays, 2)
                else list += FamilyMember(event.name, 0L, event.everyDays ?: 7)
                // Only the last 12 entries are kept.
                store.write(list.takeLast(12))
                // The cycle is read back from the store so the reply reports the stored value:
                // registering a new name with no cycle reports 7.
                val cycle = store.read().first { it.name == event.name }.everyDays
                vm.reply(
                    if (ko) "$call, ${event.name}${josa(event.name, "을", "를")} 가족 목록에 넣었어요. ${cycle}일에 한 번 안부를 챙겨 드릴게요."
                    else "$call, I added ${event.name} to your family list. I'll remind you about every $cycle days.",
                    null,
                    null,
                )
            }
            is ContactedEvent -> {
                val list = store.read().toMutableList()
                val idx = list.indexOfFirst { it.name == event.name }
                // A contact with an unknown name also registers that name, with the current time
                // as its last contact and a 7-day cycle.
                val added = idx < 0
                if (added) list += FamilyMember(event.name, now, 7)
                else list[idx] = FamilyMember.copy(list[idx], now, 0, 4)
                // As with registering, writing only the last 12 entries can drop the oldest member
                // when a new one is appended.
                store.write(list.takeLast(12))
                vm.reply(
                    if (ko) "$call, ${event.name}${josa(event.name, "과", "와")} 연락하신 걸 기록했어요." + if (added) " 가족 목록에도 넣어 뒀어요." else ""
                    else "$call, noted that you were in touch with ${event.name}." + if (added) " I added them to your family list." else "",
                    null,
                    null,
                )
            }
            is RemoveEvent -> {
                val list = store.read()
                val updated = list.filter { it.name != event.name }
                store.write(updated)
                // Removal is detected by the size change, and the filter drops every entry with
                // that name, including duplicates.
                val removed = updated.size != list.size
                vm.reply(
                    when {
                        ko && removed -> "$call, ${event.name}${josa(event.name, "을", "를")} 가족 목록에서 뺐어요."
                        ko -> "$call, 가족 목록에 ${event.name}${josa(event.name, "은", "는")} 없어요."
                        removed -> "$call, I removed ${event.name} from your family list."
                        else -> "$call, ${event.name} isn't on your family list."
                    },
                    null,
                    null,
                )
            }
            is WhoEvent -> {
                val list = store.read()
                val due = FamilyState.dueMembers(list, now)
                vm.reply(
                    when {
                        // The empty-list case is checked first, so an empty list gives setup
                        // advice rather than "everyone is up to date".
                        list.isEmpty() ->
                            if (ko) "$call, 가족 목록이 비어 있어요. «가족에 엄마 추가해 줘»라고 말씀해 보세요."
                            else "$call, your family list is empty. Try saying «add mom to my family»."
                        due.isEmpty() ->
                            if (ko) "$call, 모두 최근에 연락하셨어요. 잘하고 계세요."
                            else "$call, you've been in touch with everyone recently. Nice."
                        else -> {
                            // At most four due names are listed, joined with commas.
                            val names = due.take(4).joinToString(", ") { it.name }
                            if (ko) "$call, 연락할 때가 된 분은 $names. 짧은 안부 한마디면 충분해요."
                            else "$call, it's time to check in with: $names. A short hello is enough."
                        }
                    },
                    null,
                    null,
                )
            }
            is DraftEvent -> {
                val member = store.read().firstOrNull { it.name == event.name }
                // Whole days are found by integer division of the elapsed milliseconds by
                // 86,400,000, so 2.5 days gives 2. The value is null when the member is missing or
                // its last time is 0.
                val daysAgo = member?.takeIf { it.lastTime > 0 }?.let { ((now - it.lastTime) / 86_400_000L).toInt() }
                // The language the message is written in: a per-call override (`messageLang`),
                // else the current language.
                val lang = event.language ?: ChatContext.current()
                // The prompt mentions missing them only when a day count is known.
                val result = vm.llm.complete(
                    listOf(
                        ChatMessage(
                            "system",
                            "Write a short, warm check-in text message to the user's ${event.name} in ${lang.name}. " +
                                "At most two short sentences, natural spoken tone, at most one emoji, no greeting line like 'Dear', no quotes, no explanation. " +
                                (if (daysAgo != null) "They last talked $daysAgo days ago, so gently mention missing them. " else "") +
                                "Output ONLY the message.",
                        ),
                        ChatMessage("user", "Write the message."),
                    ),
                )
                // Any result other than ChatOk, or text that is blank after cleaning, is treated
                // as a failure.
                val text = (result as? ChatOk)?.text
                    ?.cleanAssistantMessage()
                    ?.takeUnless { it.isBlank() }
                if (text == null) {
                    vm.replyError(
                        if (ko) "$call, 지금은 문자를 쓰지 못했어요. 잠시 뒤에 다시 말씀해 주세요."
                        else "$call, I couldn't write the message right now. Please try again in a moment.",
                    )
                } else {
                    // The reply is tagged with the command's own language, which may be null, not
                    // with the fallback language used in the prompt.
                    vm.reply(text, event.language, null)
                }
            }
            else -> Unit
        }
    }
}
