/*
 * Implements one suspend function object whose behaviour is fixed by a case index given at
 * construction. invoke switches on that index and casts the two stored arguments and the call's
 * input to the types that case expects. Several cases loop until cancelled, using random delays to
 * drive values from an avatar mood. Others forward a block, collector or event to another object.
 * Cases 18, 19 and 20 fetch data from vm.api on Dispatchers.IO, then update the view model's UI
 * state and, for 18 and 19, speak a localized reply. If an index is paired with the wrong
 * arguments, it fails at the first cast.
 */
package androidx.lifecycle

import android.app.NotificationManager
import android.view.View
import app.milelia.AssistantViewModel
import app.api.pair
import app.api.getStatus
import app.api.getSummary
import app.milelia.copy
import assistant.ContinuationCallback
import app.milelia.VoiceState
import c0.c2_2
import app.alarm.i1_2
import app.alarm.l2_2
import app.alarm.BriefingSuspendBlock
import app.alarm.q2_2
import app.alarm.r1_2
import app.alarm.s1_2
import app.api.BadRequest as BadPairingCode
import app.api.ChatPrompts
import app.api.LoginFail as PairingFailed
import app.api.LoginOk as PairingSuccess
import app.api.RateLimited as TooManyAttempts
import com.selsavik.seonhwa.R
import com.selsavik.seonhwa.morning.AlarmService
import com.selsavik.seonhwa.music.MusicService
import java.util.ArrayList
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.chat.ChatContext
import app.chat.PhraseKey
import app.chat.ErrorMessages
import app.music.MusicPlayer
import p.a1_2
import p.o1
import p.v1_2
import sorting.SiteComparator
import app.status.NoSnapshotResult
import app.status.Success as StatusData
import app.status.StatusFormat
import app.status.StatusIdle
import app.status.Failure as StatusUnavailable
import app.stats.NoDigestResult as NoSummary
import app.stats.GrowthIdle as SummaryNotOwner
import app.stats.Success as SummaryReady
import app.stats.Failure as SummaryUnavailable
import app.animation.sequence.AvatarMood
import ui.LaunchedTask
import app.callbacks.ViewModelCallback
import app.speech.TtsManager

/**
 * Suspend blocks chosen by [caseIndex]; [input] is the block's receiver (scope, collector or value).
 * Case 18 reads the daily summary aloud, case 19 the server status, case 20 finishes pairing.
 */
class StatusSpeechCoroutine(
    private val firstArg: Any?,
    private val secondArg: Any?,
    caseIndex: Int,
) : suspend (Any?) -> Any? {
    /**
     * Read only by invoke's dispatch and never changed after construction, so one instance always
     * runs the same case.
     */
    private val caseIndex: Int = caseIndex

    /**
     * For cases that read only secondArg: firstArg becomes null, so any case that casts firstArg
     * needs the primary constructor instead.
     */
    constructor(secondArg: Any?, caseIndex: Int) : this(null, secondArg, caseIndex)

    /**
     * Most cases return Unit. Cases 10, 13 and the default case return whatever their delegated
     * call returns, and cases 1 to 3 only return early for moods they do not animate.
     */
    override suspend fun invoke(input: Any?): Any? =
        when (caseIndex) {
            // The stored block runs with input as its CoroutineScope receiver. Its result is
            // dropped and Unit is returned.
            0 -> {
                (secondArg as suspend CoroutineScope.() -> Unit).invoke(input as CoroutineScope)
                Unit
            }
            // These loops stop only when the coroutine is cancelled, because delay then throws.
            // Random.nextLong excludes its upper bound, so 90L..170L waits 90 to 169 ms.
            1 -> {
                val level = secondArg as r1_2
                // Ordinal 3 gives steady flicker and ordinal 4 alternates a long high value with a
                // short low one. Any other mood passes 0 once and returns at once.
                when ((firstArg as AvatarMood).ordinal) {
                    3 -> while (true) {
                        // Maps nextFloat's [0,1) range into [0.2,1.0). For example, 0.5 gives 0.5
                        // * 0.8 + 0.2 = 0.6.
                        level.i(Random.nextFloat() * 0.8f + 0.2f)
                        delay(Random.nextLong(90L, 170L))
                    }
                    4 -> while (true) {
                        // High value in [0.6,1.0), held for 260 to 559 ms. For example, 0.25 gives
                        // 0.7.
                        level.i(Random.nextFloat() * 0.4f + 0.6f)
                        delay(Random.nextLong(260L, 560L))
                        // Low value in [0.12,0.22), held for 70 to 149 ms. For example, 0.5 gives
                        // 0.17.
                        level.i(Random.nextFloat() * 0.1f + 0.12f)
                        delay(Random.nextLong(70L, 150L))
                    }
                    else -> level.i(0.0f)
                }
                Unit
            }
            2 -> {
                val flag = secondArg as i1_2
                // Only Singing toggles the flag: true for 1800 to 3199 ms, then false for 900 to
                // 1999 ms, repeating. Any other mood sets false once and returns.
                if ((firstArg as AvatarMood) != AvatarMood.Singing) {
                    flag.setValue(false)
                } else {
                    while (true) {
                        flag.setValue(true)
                        delay(Random.nextLong(1800L, 3200L))
                        flag.setValue(false)
                        delay(Random.nextLong(900L, 2000L))
                    }
                }
                Unit
            }
            3 -> {
                val counter = secondArg as s1_2
                // Starts from 0 on every run. After that, each pass reads the current value
                // through h and writes it back one higher.
                counter.i(0)
                while (true) {
                    // firstArg is fixed for this instance, so the interval never changes mid-loop:
                    // 7.2 s while Singing, 4.5 s for every other mood.
                    delay(if ((firstArg as AvatarMood) == AvatarMood.Singing) 7200L else 4500L)
                    counter.i(counter.h() + 1)
                }
            }
            4 -> {
                (secondArg as j5.e_2).b(input as h5.p_2)
                Unit
            }
            5 -> {
                (secondArg as j5.i_2).f(input as i5.g_2)
                Unit
            }
            6 -> {
                (secondArg as i5.g_2).g(input)
                Unit
            }
            7 -> {
                // input is wrapped in a DelayedFlowCollector with case 0, and that collector is
                // passed to h on the result of d.
                i5.t_2.d(secondArg as i5.b_2, -1).h(app.effect.DelayedFlowCollector(0, input as i5.g_2))
                Unit
            }
            8 -> {
                val owner = secondArg as m3.w_2
                // Hands owner.w to i5.t_2.e together with a BriefingSuspendBlock, case 5, built
                // from the owner and the input scope.
                i5.t_2.e(owner.w, BriefingSuspendBlock(owner, input as CoroutineScope, null, 5))
                Unit
            }
            9 -> {
                val recomposer = firstArg as q2_2
                val view = secondArg as View
                // The finally runs whether h returns, throws or is cancelled.
                try {
                    i5.t_2.h(recomposer.u, l2_2(2, null, 0))
                } finally {
                    // Drop the view's composition context once this recomposer is gone
                    if (n1.l2_2.b(view) == recomposer) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
                Unit
            }
            // Returns h's result directly, with secondArg wrapped in a DelayedFlowCollector with
            // case 2.
            10 -> (firstArg as i5.a0_2).h(app.effect.DelayedFlowCollector(2, secondArg as n1.s1_2))
            11 -> {
                (firstArg as q.g_2).a(secondArg as q.d_2)
                Unit
            }
            12 -> {
                (firstArg as q.g_2).a(secondArg as q.e_2)
                Unit
            }
            13 -> {
                // The LaunchedTask runs beside a() in the input scope. The finally cancels it when
                // a() returns or throws, so it lives only while a() runs, and a()'s result becomes
                // the case's result.
                val job = (input as CoroutineScope).launch(block = LaunchedTask(2, null))
                try {
                    (secondArg as h5.g_2).a()
                } finally {
                    job.cancel(null)
                }
            }
            14 -> {
                val handler = secondArg as d3.a_2
                val scope = input as CoroutineScope
                try {
                    // Each pass reads one event and two values from handler.e and hands all three
                    // to d3.a_2.a. The loop exits once the scope is no longer active.
                    while (scope.coroutineContext.isActive) {
                        val event = (handler.f as h5.c_2).a() as p.r0_2
                        val q1 = (handler.e as h2.c_2).q(p.q0_2.a)
                        val q2 = (handler.e as h2.c_2).q(p.q0_2.b)
                        d3.a_2.a(handler, handler.b as v1_2, event, q1, q2)
                    }
                } finally {
                    // handler.g is cleared on every exit, including cancellation and exceptions
                    // from inside the loop.
                    handler.g = null
                }
                Unit
            }
            15 -> {
                (firstArg as v1_2).f(o.m0_2.UserInput, secondArg as suspend (Any?) -> Any?)
                Unit
            }
            16 -> {
                // event.a packs two float bit patterns: x in the high 32 bits and y in the low 32
                // bits.
                val event = firstArg as p.u_2
                // When event.b is true, both halves are negated. For example, x = 3f, y = -2f
                // becomes x = -3f, y = 2f.
                val sign = if (event.b) -1.0f else 1.0f
                val logic = (secondArg as o1).Q
                val packed = event.a
                // Both packed float halves are flipped by the same sign
                val x = Float.fromBits((packed shr 32).toInt()) * sign
                val y = Float.fromBits((packed and 0xffffffffL).toInt()) * sign
                // Masking y's bits to 32 stops a negative y from sign-extending into x's half. The
                // result keeps the same high/low layout as event.a.
                val scaled = (y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32)
                logic.b(scaled, false)
                Unit
            }
            17 -> {
                (firstArg as Job).join()
                (secondArg as a1_2).c()
                Unit
            }
            18 -> {
                val vm = secondArg as AssistantViewModel
                // Only the network call runs on IO. Building the reply, updating state and
                // starting speech continue on the caller's dispatcher.
                val result = withContext(Dispatchers.IO) {
                    vm.api.getSummary()
                }
                // The language is read once. Any value other than "ko" gets the English wording.
                val ko = ChatContext.current().lang == "ko"
                val call = vm.callName()

                val reply =
                    when (result) {
                        is SummaryReady -> {
                            val summary = result.data
                            val parts = ArrayList<String>()
                            if (ko) {
                                // The stale note appears only when ageHours is above 36. For
                                // example, 40 adds it and 36 does not.
                                val stale = if (summary.ageHours > 36) " 마지막 요약이 ${summary.ageHours}시간 전이라 오래됐어요." else ""
                                parts.add("$call, ${summary.date} 하루 요약이에요.$stale")
                                // A site counts as a problem if it had any bad minutes.
                                val problems = summary.sites.filter { it.badMinutes > 0 }
                                parts.add(
                                    if (problems.isEmpty()) {
                                        "모든 사이트가 정상이었어요."
                                    } else {
                                        "문제가 있던 사이트는 ${problems.joinToString(", ", transform = n0.SiteDayLabel(17))}이에요."
                                    }
                                )
                                if (summary.visits) {
                                    // Keeps only sites that report requests, sorts them with
                                    // SiteComparator(3) and takes at most three. The English
                                    // branch uses SiteComparator(2) and labels 14 to 16 instead of
                                    // 17 to 19.
                                    val busiest = summary.sites.filter { it.requests != null }.sortedWith(SiteComparator(3)).take(3)
                                    if (busiest.isNotEmpty()) {
                                        parts.add("요청이 많았던 곳은 ${busiest.joinToString(", ", transform = n0.SiteDayLabel(18))}이에요.")
                                    }
                                    // A null error count is treated as 0, so such sites are not
                                    // listed.
                                    val failed = summary.sites.filter { (it.errors ?: 0) > 0 }
                                    if (failed.isNotEmpty()) {
                                        parts.add("오류가 난 요청은 ${failed.joinToString(", ", transform = n0.SiteDayLabel(19))}이에요.")
                                    }
                                    // This clarifying sentence is added whenever visits is true,
                                    // even if neither list above was added. When visits is false,
                                    // only the one not-connected sentence appears.
                                    parts.add("요청 수는 사람 수가 아니라 서버가 처리한 건수예요.")
                                } else {
                                    parts.add("방문 수는 아직 연결되지 않았어요.")
                                }
                            } else {
                                val stale = if (summary.ageHours > 36) " The last summary is ${summary.ageHours} hours old." else ""
                                parts.add("$call, here is the summary for ${summary.date}.$stale")
                                val problems = summary.sites.filter { it.badMinutes > 0 }
                                parts.add(
                                    if (problems.isEmpty()) {
                                        "All sites were fine."
                                    } else {
                                        "Problems: ${problems.joinToString(", ", transform = n0.SiteDayLabel(14))}."
                                    }
                                )
                                if (summary.visits) {
                                    val busiest = summary.sites.filter { it.requests != null }.sortedWith(SiteComparator(2)).take(3)
                                    if (busiest.isNotEmpty()) {
                                        parts.add("Busiest: ${busiest.joinToString(", ", transform = n0.SiteDayLabel(15))}.")
                                    }
                                    val failed = summary.sites.filter { (it.errors ?: 0) > 0 }
                                    if (failed.isNotEmpty()) {
                                        parts.add("Failed requests: ${failed.joinToString(", ", transform = n0.SiteDayLabel(16))}.")
                                    }
                                    parts.add("These are requests the server handled, not people.")
                                } else {
                                    parts.add("Visit counts are not connected yet.")
                                }
                            }
                            // Sentences are joined with single spaces into one reply.
                            parts.joinToString(" ")
                        }
                        is SummaryNotOwner -> if (ko) {
                            "$call, 이 워치는 소유자 연결이 아니에요. 소유자 코드로 다시 연결해 주세요."
                        } else {
                            "$call, this watch is not connected as the owner. Please reconnect with an owner code."
                        }
                        is NoSummary -> if (ko) {
                            "$call, 아직 어제 요약이 없어요. 요약은 매일 아침 8시쯤 만들어져요."
                        } else {
                            "$call, there is no summary yet. It is made every morning around 8."
                        }
                        is SummaryUnavailable -> if (ko) {
                            "$call, 지금은 요약을 가져오지 못했어요. 잠시 뒤에 다시 물어봐 주세요."
                        } else {
                            "$call, I couldn't get the summary right now. Please ask again in a moment."
                        }
                    }

                // State is updated before speech starts: the speaking phase is set, the transcript
                // cleared and the reply stored. Markdown is stripped only from the spoken copy,
                // not from the stored reply.
                vm.uiState.update { it.copy(speakingPhase = VoiceState.Speaking, transcript = "", reply = reply) }
                vm.speechOutput.speak(ChatPrompts.stripMarkdown(reply), ViewModelCallback(vm, 7))
                Unit
            }
            // The status reply is built the same way in speakStatus, which returns Unit.
            19 -> speakStatus()
            20 -> {
                val vm = firstArg as AssistantViewModel
                val code = secondArg as String
                val result = withContext(Dispatchers.IO) {
                    // The pairing code is sent as given; nothing here trims or checks it.
                    vm.api.pair(code)
                }
                when (result) {
                    is PairingSuccess -> {
                        // The session cookie is saved before the state marks pairing done, paired
                        // true and the error cleared.
                        vm.settings.saveSession(result.cookie)
                        vm.uiState.update { it.copy(paired = true, pairingError = null, pairing = false) }
                    }
                    // Bad code and too many attempts are matched against their single instances
                    // and get fixed phrases. Any other failure shows its own why text.
                    BadPairingCode.INSTANCE -> vm.failPairing(ErrorMessages.text(PhraseKey.BadCode))
                    TooManyAttempts.INSTANCE -> vm.failPairing(ErrorMessages.text(PhraseKey.TooMany))
                    is PairingFailed -> vm.failPairing(result.why)
                }
                Unit
            }
            21 -> {
                val sheet = firstArg as s1.d_2
                val anim = sheet.f
                // The order matters here: anim.a gets the negated c, then the flag under sheet.c.a
                // is set false, and the Runnable runs last.
                anim.a(0.0f - anim.c)
                sheet.c.a.setValue(false)
                (secondArg as Runnable).run()
                Unit
            }
            22 -> {
                x4.a_2.h(firstArg as w.c_2, secondArg as c0.q_2)
                Unit
            }
            23 -> {
                (firstArg as i5.f_2).h(y2.a_2(secondArg as c2_2, 1))
                Unit
            }
            24 -> {
                val service = firstArg as AlarmService
                // secondArg is passed through to speakAlarm without a cast.
                AlarmService.speakAlarm(service, secondArg)
                Unit
            }
            25 -> {
                val player = firstArg as TtsManager
                val text = secondArg as String
                // Suspends until the ContinuationCallback resumes the continuation. No
                // cancellation handler is registered here, so cancelling only abandons the wait.
                suspendCancellableCoroutine<Unit> { continuation ->
                    player.speak(text, ContinuationCallback(1, continuation))
                }
                Unit
            }
            else -> {
                // The default case covers every index not listed above, including negative ones.
                // It returns h's result after handing MusicPlayer.stateFlow a StateCollector built
                // from the service and the notification manager.
                val playback = MusicPlayer.stateFlow
                val collector = i5.StateCollector(3, firstArg as MusicService, secondArg as NotificationManager)
                playback.h(collector)
            }
        }

    /**
     * Builds a spoken server-status reply in the same shape as case 18, but from getStatus, and
     * finishes with callback index 10 instead of 7.
     */
    private suspend fun speakStatus() {
        val vm = secondArg as AssistantViewModel

        val status = withContext(Dispatchers.IO) {
            vm.api.getStatus()
        }
        val ctx = ChatContext.current()
        val ko = ctx.lang == "ko"
        val call = vm.callName()

        val reply =
            when (status) {
            is StatusData -> {
                // States are matched by exact strings. An item whose state is not down, degraded,
                // error or ok lands in none of the three groups.
                val down = status.data.items.filter { it.state == "down" }
                val problem = status.data.items.filter { it.state == "degraded" || it.state == "error" }
                val okCount = status.data.items.count { it.state == "ok" }
                // With ageMin above 20, the reply says the current status is unknown and lists the
                // earlier down sites first, then the problem sites. An ageMin of exactly 20 still
                // counts as current.
                if (status.data.ageMin > 20) {
                    val hadProblems = down.isNotEmpty() || problem.isNotEmpty()
                    "$call, " + if (ko) {
                        "마지막 점검이 ${StatusFormat.formatAgoKo(status.data.ageMin)}이라 지금 상태는 알 수 없어요. 감시가 멈췄을 수 있어요." +
                            if (hadProblems) " 그때 문제가 있던 사이트: ${StatusFormat.joinSitesKo(down + problem)}." else ""
                    } else {
                        "the last check was ${StatusFormat.formatAgoEn(status.data.ageMin)}, so I can't tell the current status. The monitor may have stopped." +
                            if (hadProblems) " Sites that had problems then: ${StatusFormat.joinSitesEn(down + problem)}." else ""
                    }
                } else if (down.isNotEmpty() || problem.isNotEmpty()) {
                    // Sentences are gathered in a fixed order: down sites, longest outage, the
                    // video/song hint, partial problems, night hold, then the remaining fine
                    // sites.
                    val parts = ArrayList<String>()
                    if (down.isNotEmpty()) {
                        if (ko) {
                            parts.add(
                                (if (down.size == 1) "응답이 없는 사이트가 있어요: " else "응답이 없는 사이트가 ${down.size}곳 있어요: ") +
                                    StatusFormat.joinSitesKo(down) + "."
                            )
                        } else {
                            parts.add(
                                (if (down.size == 1) "one site is not responding: " else "${down.size} sites are not responding: ") +
                                    StatusFormat.joinSitesEn(down) + "."
                            )
                        }
                        // The longest outage is taken only from down sites that report sinceMin.
                        // If none do, the duration sentence is skipped.
                        val longest = down.mapNotNull { it.sinceMin }.maxOrNull()
                        if (longest != null) {
                            if (ko) {
                                val prefix = if (down.size != 1) "가장 오래된 건 " else ""
                                val amount: Int
                                val unit: String
                                // Under 120 minutes it is spoken in minutes, at least 1. Under
                                // 2880 minutes it is whole hours, so 150 gives 2. Otherwise it is
                                // whole days, so 3000 gives 2.
                                if (longest < 120) {
                                    amount = maxOf(longest, 1)
                                    unit = "분"
                                } else if (longest < 2880) {
                                    amount = longest / 60
                                    unit = "시간"
                                } else {
                                    amount = longest / 1440
                                    unit = "일"
                                }
                                parts.add(prefix + amount + unit + "째예요.")
                            } else {
                                val prefix = if (down.size == 1) "It has been down for " else "The longest has been down for "
                                // The English branch uses the same bands, except 1 or less,
                                // including 0, always says "1 minute". For example, 90 gives "90
                                // minutes" and 4000 gives "2 days".
                                val duration =
                                    if (longest <= 1) {
                                        "1 minute"
                                    } else if (longest < 120) {
                                        "$longest minutes"
                                    } else if (longest < 2880) {
                                        "${longest / 60} hours"
                                    } else {
                                        "${longest / 1440} days"
                                    }
                                parts.add("$prefix$duration.")
                            }
                        }
                        // The extra hint is added only when sites named both "video" and "song"
                        // are down together.
                        val ids = down.map { it.name }.toSet()
                        if (ids.contains("video") && ids.contains("song")) {
                            parts.add(if (ko) "컴퓨터나 터널이 꺼진 것 같아요." else "The computer or the tunnel may be off.")
                        }
                    }
                    if (problem.isNotEmpty()) {
                        parts.add(
                            if (ko) {
                                "일부 문제가 있는 사이트가 있어요: " + StatusFormat.joinSitesKo(problem) + "."
                            } else {
                                "some sites have partial problems: " + StatusFormat.joinSitesEn(problem) + "."
                            }
                        )
                    }
                    // Down sites listed as held get no alerts at night
                    if (down.any { status.data.held.contains(it.name) }) {
                        parts.add(if (ko) "밤 시간이라 알림은 보류 중이에요." else "It's night time, so alerts are on hold.")
                    }
                    // OK sites are mentioned only if there is at least one. English uses a
                    // separate sentence for exactly one, while Korean uses one form for any count.
                    if (okCount > 0) {
                        parts.add(
                            if (ko) {
                                "나머지 ${okCount}곳은 정상이에요."
                            } else if (okCount == 1) {
                                "The other one is fine."
                            } else {
                                "The other $okCount are fine."
                            }
                        )
                    }
                    "$call, " + parts.joinToString(" ")
                } else if (ko) {
                    "$call, 모두 정상이에요. 마지막 확인은 ${StatusFormat.formatAgoKo(status.data.ageMin)}이에요."
                } else {
                    "$call, everything is fine. The last check was ${StatusFormat.formatAgoEn(status.data.ageMin)}."
                }
            }
            is StatusIdle -> if (ko) {
                "$call, 이 워치는 소유자 연결이 아니에요. 소유자 코드로 다시 연결해 주세요."
            } else {
                "$call, this watch is not connected as the owner. Please reconnect with an owner code."
            }
            is NoSnapshotResult -> if (ko) {
                "$call, 아직 점검 결과가 없어요. 잠시 뒤에 다시 물어봐 주세요."
            } else {
                "$call, there are no check results yet. Please ask again in a moment."
            }
            is StatusUnavailable -> {
                if (ko) {
                    "$call, 지금은 서버 상태를 가져오지 못했어요. 잠시 뒤에 다시 물어봐 주세요."
                } else {
                    "$call, I couldn't get the server status right now. Please ask again in a moment."
                }
            }
        }

        // Same order as case 18: state first, then speech of the markdown-stripped reply, with
        // callback index 10.
        vm.uiState.update { it.copy(speakingPhase = VoiceState.Speaking, transcript = "", reply = reply) }
        vm.speechOutput.speak(ChatPrompts.stripMarkdown(reply), ViewModelCallback(vm, 10))
    }

}
