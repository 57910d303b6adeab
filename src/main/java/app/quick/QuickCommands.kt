/*
 * Handles scam-check requests from the first phrase to the verdict. parse wraps ScamClassifier's
 * result in a ScamCheck, whose run either gives advice at once, asks for the message, or sends a
 * CheckVerdict's text to check. answer handles the follow-up turn, and check runs the server query
 * on the IO dispatcher and words the returned Verdict.
 */
package app.quick

import app.api.QueryCall
import app.chat.ChatContext
import app.milelia.AssistantViewModel
import app.verdict.CheckVerdict
import app.verdict.DataLeakVerdict
import app.verdict.EmergencyVerdict
import app.verdict.ScamClassifier
import app.verdict.ScanResult
import app.verdict.UnclearVerdict
import app.verdict.Verdict
import app.verdict.VerdictMessages
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The router's quick commands: the scam check. ScamClassifier recognises the request; a message is
 * checked by the server (QueryCall kind 1, POST /w/scam) and VerdictMessages words the verdict.
 * After a request the router keeps a three-minute window for the message itself.
 */
object QuickCommands {
    /**
     * A null from ScamClassifier gives null, so the text is not treated as a scam check.
     */
    fun parse(text: String, lang: String): ScamCheck? = ScamClassifier.classify(text, lang)?.let { ScamCheck(it) }

    /** Another check request inside the window ("check this message" again). */
    fun isContinuation(text: String, lang: String): Boolean = ScamClassifier.classify(text, lang) is UnclearVerdict

    /** The follow-up: a cancel reply, or the message to check. */
    suspend fun answer(vm: AssistantViewModel, text: String): String {
        // ko only picks the cancel wording; the cancel test itself reads the language code again.
        val ko = ChatContext.current().code == "ko"
        // A cancel reply is answered without contacting the server; any other text is sent as the
        // message to check.
        if (ScamClassifier.isCancelReply(text, ChatContext.current().code)) {
            return vm.callName() + if (ko) ", 확인을 취소했어요." else ", okay, I cancelled the check."
        }
        return check(vm, text)
    }

    suspend fun check(vm: AssistantViewModel, message: String): String {
        // The query runs on Dispatchers.IO and its result is cast to Verdict, so any other result
        // type throws ClassCastException here.
        val verdict = withContext(Dispatchers.IO, QueryCall(vm.api, message, null, 1) as suspend CoroutineScope.() -> Any?) as Verdict
        // The wording depends on the current language code and receives the call name to use.
        return VerdictMessages.describe(verdict, ChatContext.current().code, vm.callName())
    }
}

/** Asks for the message to check again. */
object ContinueCommand {
    /**
     * Not suspending: it goes straight to ask and never sends anything to the server.
     */
    fun run(vm: AssistantViewModel): String = ScamCheck(UnclearVerdict.INSTANCE).ask(vm)
}

/** One recognised scam-check request; [run] gives the reply the router speaks. */
class ScamCheck(val result: ScanResult) {
    suspend fun run(vm: AssistantViewModel): String {
        val ko = ChatContext.current().code == "ko"
        val call = vm.callName()
        // Dispatches on the result type: a CheckVerdict's text goes to the server; an
        // EmergencyVerdict picks steps by kind, with an unknown kind getting the general advice;
        // anything else, UnclearVerdict included, asks for the message.
        return when (result) {
            is CheckVerdict -> QuickCommands.check(vm, result.text)
            is EmergencyVerdict -> call + when (result.kind) {
                "money" -> if (ko) ", 바로 은행 고객센터에 전화해 지급정지를 요청하고 112에 신고하세요." else ", call your bank right away to stop the payment, then report it to the police."
                "link" -> if (ko) ", 설치한 앱을 지우고 휴대폰을 비행기 모드로 바꾼 뒤, 은행에 알리고 112에 신고하세요." else ", delete any app it installed, switch the phone to airplane mode, then tell your bank and report it."
                "code" -> if (ko) ", 알려 준 비밀번호나 번호를 바로 바꾸고, 은행과 카드사에 알려 주세요." else ", change the codes or passwords you gave right away and tell your bank and card company."
                else -> if (ko) ", 더 이상 답하지 말고 은행에 알린 뒤 112에 신고하세요." else ", stop replying, tell your bank and report it to the police."
            }
            // Matched by equality with the singleton, not by type.
            DataLeakVerdict.INSTANCE -> call + if (ko) ", 비밀번호를 바로 바꾸고 2단계 인증을 켜 두세요. 같은 비밀번호를 쓴 곳도 바꿔 주세요." else ", change your password now and turn on two-step sign-in, also wherever you used the same password."
            else -> ask(vm)
        }
    }

    /**
     * Reads the language itself rather than taking ko, so ContinueCommand can call it without
     * going through run.
     */
    fun ask(vm: AssistantViewModel): String = vm.callName() +
        if (ChatContext.current().code == "ko") ", 확인할 문자를 말씀하거나 붙여 넣어 주세요." else ", tell me or paste the message you want me to check."
}
