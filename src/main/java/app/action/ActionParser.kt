/*
 * Turns a spoken promo-video request into a reply string. parse defers to PromoClassifier, and run
 * either asks which site is meant or submits the request on the IO dispatcher and words the
 * outcome. The language is decided once from ChatContext, and that one flag picks both the label
 * table and every sentence.
 */
package app.action

import app.api.SubmitCall
import app.chat.ChatContext
import app.milelia.AssistantViewModel
import app.promo.CategoryTables
import app.promo.Fail
import app.promo.PromoAsk
import app.promo.PromoBusy
import app.promo.PromoClassifier
import app.promo.PromoIdle
import app.promo.PromoLimited
import app.promo.Queued
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The owner's promo-video request: PromoClassifier recognises it and names the site; [run] queues
 * it (SubmitCall kind 1, POST /w/promo) and words the answer with the CategoryTables labels.
 */
object ActionParser {
    fun parse(text: String, code: String, token: String?): PromoAsk? = PromoClassifier.classify(text, code, token)

    suspend fun run(vm: AssistantViewModel, site: String?, text: String): String {
        val ko = ChatContext.current().code == "ko"
        val call = vm.callName()
        val labels = (if (ko) CategoryTables.koreanLabels else CategoryTables.englishLabels) as Map<*, *>
        if (site == null) {
            // Lists every label value in table order, e.g. labels A and B give "A, B".
            val names = labels.values.joinToString(", ")
            return if (ko) "$call, 어느 사이트의 홍보 영상을 만들까요? $names 중에서 말씀해 주세요."
            else "$call, which site is the promo video for? Say one of: $names."
        }
        // A site missing from the table is spoken by its raw key.
        val label = labels[site] ?: site
        // SubmitCall runs on Dispatchers.IO with kind 1, and run suspends until it returns its
        // outcome.
        val result = withContext(Dispatchers.IO, SubmitCall(vm.api, site, text, null, 1) as suspend CoroutineScope.() -> Any?)
        // Queued carries the queue count; the singleton outcomes match by equality with INSTANCE,
        // and any other value falls to the generic failure line.
        return when (result) {
            is Queued -> if (ko) "$call, $label 홍보 영상을 요청했어요. 앞에 ${result.ahead}개가 기다리고 있어요."
                else "$call, I asked for a $label promo video. ${result.ahead} ahead of it in the queue."
            PromoBusy.INSTANCE -> if (ko) "$call, 지금은 영상을 만드는 중이라 새 요청을 받을 수 없어요. 조금 뒤에 다시 말씀해 주세요."
                else "$call, a video is being made right now, so I can't take a new request. Please ask again later."
            PromoLimited.INSTANCE -> if (ko) "$call, 오늘 요청할 수 있는 횟수를 다 썼어요." else "$call, you've reached today's request limit."
            PromoIdle.INSTANCE -> if (ko) "$call, 이 워치는 소유자 연결이 아니에요. 소유자 코드로 다시 연결해 주세요."
                else "$call, this watch is not connected as the owner. Please reconnect with an owner code."
            is Fail -> if (ko) "$call, 홍보 영상을 요청하지 못했어요. (${result.why})" else "$call, I couldn't request the promo video. (${result.why})"
            else -> if (ko) "$call, 홍보 영상을 요청하지 못했어요." else "$call, I couldn't request the promo video."
        }
    }
}
