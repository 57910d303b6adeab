/*
 * Implements one suspend function object whose behaviour is chosen by an integer kind. Up to three
 * captured values (input, capturedA, capturedB) are cast back to the types each branch expects.
 * The constructors fix the kind and decide where each argument lands, and invoke switches on kind
 * to run exactly one body. The bodies cover a morning briefing that fetches weather and calendar
 * data off the main thread and then either composes speech locally or asks the chat service, a
 * spoken music command reply, gesture delta handling, channel draining, bring-into-view request
 * queuing and flow collection. Kind 10 builds a kind 9 instance as its inner body.
 */
package app.alarm

import android.app.Application
import androidx.compose.foundation.gestures.Orientation
import app.milelia.AssistantViewModel
import app.milelia.UiState
import app.milelia.VoiceSessionEffect as ViewModelSuspendLambda
import app.milelia.VoiceState
import app.milelia.copy
import app.milelia.messages
import app.api.ChatFail as ChatFailed
import app.api.ChatMessage
import app.api.ChatOk
import app.api.ChatUnpaired as ChatPairLost
import app.api.ChatPrompts
import app.api.sendChat
import app.api.RateDayLimited as ChatRateDay
import app.api.RateLimited as ChatRateMinute
import app.api.ApiFetchCoroutine as ClientSuspendLambda
import app.assistant.CalResult
import app.assistant.CalendarOk
import app.assistant.Result as Weather
import app.assistant.WeatherOk
import app.assistant.BriefingSpeech
import app.chat.ErrorMessages
import app.chat.ChatContext as Languages
import app.chat.PhraseKey
import app.animation.sequence.FlowGuard as EventCollector
import app.animation.sequence.ViewModelAction as SpeechDoneCallback
import app.music.Command
import app.music.MusicCommandHandler
import app.breaks.PrefStore
import app.text.Phrases
import app.family.FamilyState as Schedule
import app.alarm.ActionTask as SpeechCallback
import java.time.ZoneId
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Suspend lambda shared by the briefing and related flows.
 * The kind selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
class BriefingSuspendLambda private constructor(
    private val kind: Int,
    private val input: Any?,
    private val capturedA: Any?,
    private val capturedB: Any?
) : suspend (Any?) -> Unit {

    /**
     * Fixes kind 13, with the job in capturedA and the block in capturedB. On invoke, job.s() runs
     * first and the block then receives the incoming scope.
     */
    constructor(job: f5.w0_2, block: suspend (CoroutineScope) -> Any?) : this(13, null, job, block)

    /**
     * Kind 6 drains this channel. The channel goes into capturedB, and input and capturedA stay
     * null.
     */
    constructor(channel: Channel<Unit>) : this(6, null, null, channel)

    /**
     * Three-value form: first becomes input, second capturedA and third capturedB, and the caller
     * picks the kind. For example, (viewModel, collector, state, 3) feeds the events branch.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(kind, first, second, third)

    /**
     * Two-value form leaves input null, so it suits kinds whose body reads only capturedA and
     * capturedB. Examples are kind 14, with the view model and the prompt, and kind 9, built below
     * from a holder and a block.
     */
    constructor(first: Any?, second: Any?, kind: Int) : this(kind, null, first, second)

    /**
     * A kind without its own branch falls to the else body, which expects input to be a
     * CoroutineContext. Captured values that do not match the kind's expected types fail with
     * ClassCastException at the cast.
     */
    override suspend fun invoke(arg: Any?) {
        when (kind) {
            0 -> (capturedA as c0.p2).c(arg as CoroutineScope, capturedB as c0.g_2)
            1 -> {
                // Wraps capturedB and the scope's context in a c0.c2_2 and passes it to the
                // captured suspend function.
                val scope = arg as CoroutineScope
                (capturedA as suspend (Any?) -> Any?)(c0.c2_2(capturedB as c0.i1_2, scope.coroutineContext))
            }
            2 -> {
                // One LongRef is passed to every ActionDispatcher the loop creates, so all
                // iterations share the same mutable long.
                val frameState = Ref.LongRef()
                while (true) {
                    c0.y_2.n(coroutineContext).a(app.animation.sequence.ActionDispatcher(frameState, capturedA as c0.i1_2, capturedB as c0.r1_2, 0))
                }
            }
            3 -> {
                val viewModel = input as AssistantViewModel
                // Suspends for as long as the events flow keeps emitting. Each event goes to an
                // EventCollector built with the view model and the UiState captured when this
                // lambda was made.
                viewModel.events.collect(EventCollector(capturedA as c.m_2, viewModel, capturedB as UiState, 0))
            }
            4 -> {
                // Produces the channel flow in the given scope and forwards every element to the
                // captured collector, so emitting ends when the produced channel closes.
                val scope = arg as CoroutineScope
                (capturedA as FlowCollector<Any?>).emitAll((capturedB as ChannelFlow<Any?>).produceImpl(scope))
            }
            5 -> {
                val event = arg as i1.b_2
                // A zero value in event.a selects horizontal movement with b_3 as the delta, and
                // any other value selects vertical movement with a as the delta. For example, a=0
                // and b_3=12 give Horizontal with 12, while a=-5 gives Vertical with -5 whatever
                // b_3 holds.
                val (orientation, delta) = if (event.a == 0.0f) {
                    Pair(Orientation.Horizontal, event.b_3)
                } else {
                    Pair(Orientation.Vertical, event.a)
                }
                val handler = capturedA as m3.w_2
                handler.x.c = orientation
                val logic = handler.t
                val scope = capturedB as CoroutineScope
                val timestamp = event.c
                // Multiplying by 1.0f leaves the delta unchanged. The value feeds the running
                // total in logic.g and the logic.d.a call below.
                val scaled = delta * 1.0f
                val deviceId = event.d
                // logic.a holds the previous event's timestamp, and -1 is treated as having no
                // earlier event. It is overwritten with this event's time near the end of the
                // branch.
                val lastTimestamp = logic.a
                // Events at most 200 ms apart continue the current gesture
                if (lastTimestamp != -1L && timestamp - lastTimestamp <= 200L) {
                    // The fling is fed unless logic.c is false and the delta both opposes the
                    // running total in sign and is smaller in magnitude. With a total of 30, a
                    // delta of -10 is skipped, while -40 or +10 still reach the fling.
                    if (logic.c || !(logic.g * scaled < 0.0f) || !(abs(scaled) < abs(logic.g))) {
                        val fling = logic.h
                        if (fling != null) {
                            (fling.h.e as h1.d_2).a(scaled, timestamp)
                            fling.k = timestamp
                        }
                    }
                } else {
                    // A gap over 200 ms, or no earlier event, starts a new gesture. The active
                    // scroll job is cancelled and replaced, the total resets to zero, and an
                    // active fling job is cancelled before a new fling is made for this device and
                    // time.
                    val previousScroll = logic.i
                    if (previousScroll.e.isActive) {
                        previousScroll.e.cancel(null)
                    }
                    logic.i = logic.f.a() as m3.z_2
                    logic.g = 0.0f
                    val previousFling = logic.h
                    if (previousFling != null && previousFling.d.isActive) {
                        previousFling.d.cancel(null)
                    }
                    logic.h = logic.e.d(deviceId, timestamp) as m3.r_2
                }
                // Runs for both continuing and new gestures, so right after a reset the total
                // equals this single delta.
                logic.g += scaled
                logic.d.a(scaled, deviceId)
                logic.a = timestamp
                val scroll = logic.i
                val total = logic.g
                val scrollTarget = logic.b
                // Every event cancels an active scroll job and launches a new one with the latest
                // total, so at most one launched scroll job from this path stays active.
                if (scroll.e.isActive) {
                    scroll.e.cancel(null)
                }
                scroll.e = scope.launch(block = m3.y_2(scroll, total, scrollTarget, null) as suspend CoroutineScope.() -> Unit)
                val fling = logic.h
                if (fling != null) {
                    val flingCallback = androidx.lifecycle.o0_2(6, logic)
                    val flingTarget = logic.b
                    val deviceCallback = l3.j_2(deviceId, 1, logic)
                    // The fling job is also cancelled and relaunched on every event. Its callbacks
                    // capture logic and the device id.
                    if (fling.d.isActive) {
                        fling.d.cancel(null)
                    }
                    fling.d = scope.launch(
                        block = androidx.lifecycle.SongsLoadEffect(fling, flingCallback, flingTarget, deviceCallback, null, 7)
                            as suspend CoroutineScope.() -> Unit
                    )
                }
            }
            6 -> {
                val channel = capturedB as Channel<Unit>
                var failure: Throwable? = null
                try {
                    // Loops until the channel is closed. Each received Unit is handled as one
                    // signal, and queued signals are processed one at a time.
                    val iterator = channel.iterator()
                    while (iterator.hasNext()) {
                        iterator.next()
                        n1.i1_2.b.set(false)
                        // Advance the global snapshot only when it holds pending changes
                        val changed = synchronized(o0.n_2.c) {
                            val modified = o0.n_2.j.h
                            modified != null && modified.h()
                        }
                        if (changed) {
                            o0.n_2.a()
                        }
                    }
                } catch (e: Throwable) {
                    failure = e
                    throw e
                } finally {
                    // Runs whether the loop ends normally, by cancellation or by another error. A
                    // non-cancellation error is wrapped in a CancellationException that keeps the
                    // original as its cause, so the channel is always cancelled with that type,
                    // and the catch rethrows the original error.
                    channel.cancel(failure?.let {
                        it as? CancellationException
                            ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(it) }
                    })
                }
            }
            // Passes capturedA to input.a, then calls capturedB.a only when capturedB is non-null.
            7 -> {
                (input as q.g_2).a(capturedA as q.h_2)
                (capturedB as f5.h0_2?)?.a()
            }
            // Same steps as kind 7, but with a q.f_2 value instead of a q.h_2.
            8 -> {
                (input as q.g_2).a(capturedA as q.f_2)
                (capturedB as f5.h0_2?)?.a()
            }
            9 -> {
                // The flag stays true for as long as the captured block runs. The finally resets
                // it to false even if the block throws or is cancelled.
                val pressed = (capturedA as o5.u_2).e as app.alarm.v1_2
                pressed.value = true
                try {
                    (capturedB as suspend (Any?) -> Any?)(arg as p.b1_2)
                } finally {
                    pressed.value = false
                }
            }
            10 -> {
                val holder = input as o5.u_2
                val mutex = holder.d as o.q0_2
                val target = holder.c as p.l_2
                // Builds a kind 9 instance whose capturedA is this holder, so the flag it toggles
                // is holder.e.
                val pressBody = BriefingSuspendLambda(holder, capturedB, 9)
                // coroutineScope returns only after every child started inside it completes. A
                // failure in the body cancels those children.
                coroutineScope(o.p0_2(capturedA as o.m0_2, mutex, pressBody, target, null) as suspend CoroutineScope.() -> Any?)
            }
            11 -> {
                val scope = arg as p.t1_2
                (capturedA as p.b0_2).d(c0.j2_2(13, scope, capturedB as p.v1_2))
            }
            12 -> {
                val logic = capturedA as p.v1_2
                // logic.k is set before the block runs, and the block receives logic.l rather than
                // the raw argument.
                logic.k = arg as p.b1_2
                (capturedB as suspend (Any?) -> Any?)(logic.l)
            }
            13 -> {
                val scope = arg as CoroutineScope
                (capturedA as f5.w0_2).s()
                (capturedB as suspend (CoroutineScope) -> Any?)(scope)
            }
            14 -> {
                val prompt = capturedB as String
                val viewModel = capturedA as AssistantViewModel
                val store = viewModel.store
                val client = viewModel.api
                val state = viewModel.uiState
                // Weather and calendar are fetched one after the other, each on the IO dispatcher.
                // The briefing therefore waits for both before any text is built.
                val weather = withContext(
                    Dispatchers.IO,
                    ClientSuspendLambda(client, null, 3) as suspend CoroutineScope.() -> Any?
                ) as Weather
                val calendar = withContext(
                    Dispatchers.IO,
                    ViewModelSuspendLambda(viewModel, null, 3) as suspend CoroutineScope.() -> Any?
                ) as CalResult
                // Korean and English never call the chat service. Any other language needs live
                // weather, or it ends with the network error below.
                val language = Languages.current().code
                val reply: String?
                if (language == "ko" || language == "en") {
                    // Korean and English briefings are built without the chat service
                    val name = viewModel.callName()
                    // The family line comes from members due at the current time in the stored
                    // preferences, and Phrases.describe receives true only for Korean.
                    val application = viewModel.getApplication<Application>()
                    reply = BriefingSpeech.composeBriefing(
                        weather, calendar, language, name,
                        familyLine = Phrases.describe(
                            Schedule.dueMembers(PrefStore(application, 2).load(), System.currentTimeMillis()),
                            language == "ko"
                        )
                    )
                } else {
                    val zone = ZoneId.systemDefault()
                    // Facts are built only from live weather. A failed weather fetch yields null
                    // even when the calendar succeeded.
                    val facts: String? = if (weather is WeatherOk) {
                        val now = weather.w
                        val lines = ArrayList<String>()
                        val sky = BriefingSpeech.describeWeatherCode(now.code)
                        val skyPart = if (sky != null) "sky " + sky else null
                        val temp = now.now
                        val tempPart = if (temp != null) "now " + temp.toInt() else null
                        val feelsLike = now.feels
                        val feelsLikePart = if (feelsLike != null) "feels like " + feelsLike.toInt() else null
                        val high = now.max
                        val highPart = if (high != null) "high " + high.toInt() else null
                        val low = now.min
                        val lowPart = if (low != null) "low " + low.toInt() else null
                        val rainChance = now.rain
                        // Each weather field adds a part only when present, because listOfNotNull
                        // drops the rest. For example, sky X, now 21.7 and rain 40.0 with other
                        // fields null give "Weather today (live data, Celsius): sky X, now 21,
                        // chance of rain 40%.", since toInt truncates.
                        lines.add(
                            "Weather today (live data, Celsius): " + listOfNotNull(
                                skyPart, tempPart, feelsLikePart, highPart, lowPart,
                                if (rainChance != null) "chance of rain " + rainChance.toInt() + "%" else null
                            ).joinToString(", ") + "."
                        )
                        // Only the event count and the first event's time or all-day flag enter
                        // the prompt. Event titles never do.
                        val hasCalendar = calendar is CalendarOk
                        if (calendar is CalendarOk) {
                            val events = calendar.events
                            lines.add(
                                if (events.isEmpty()) "Calendar: nothing else today."
                                else "Calendar: " + events.size + " event(s) left today, the first " +
                                    (if (events[0].allDay) "all day" else "at " + BriefingSpeech.formatTimeEnglish(events[0].startMs, zone)) +
                                    " (titles are private, don't guess them)."
                            )
                        } else {
                            lines.add("Calendar: not available (don't mention it).")
                        }
                        val calendarOk = if (hasCalendar) calendar as CalendarOk else null
                        // Outfit advice receives the calendar events when they loaded and an empty
                        // list otherwise.
                        val advice = BriefingSpeech.buildOutfitAdvice(now, calendarOk?.events ?: emptyList(), false)
                        if (advice != null) {
                            lines.add("Outfit advice (say it naturally): " + advice)
                        }
                        lines.joinToString(" ")
                    } else {
                        null
                    }
                    if (facts == null) {
                        reply = null
                    } else {
                        // The prompt gets a fixed instruction with the fact block appended, and
                        // the current state's messages are included as history.
                        val request = ChatPrompts.buildMessages(
                            viewModel.callName(),
                            state.value.messages,
                            prompt +
                                "\n\n[Facts from the watch for a short morning briefing \u2014 these come from live services, so you MAY state them. Say them warmly in 2-4 short spoken sentences in the user's language, with the outfit advice. Do not invent anything beyond these facts.]\n" +
                                facts,
                            Languages.current()
                        )
                        val result = client.sendChat(request)
                        // A ChatFailed result maps to null and falls through to the network error
                        // below.
                        reply = when (result) {
                            is ChatOk -> {
                                // Removes any music tag from the reply. If only blank text
                                // remains, the unmodified reply text is used instead.
                                val spoken = (ChatPrompts.extractMusicTag(result.text).e as String)
                                if (!spoken.isBlank()) spoken else result.text
                            }
                            ChatPairLost.INSTANCE -> {
                                // Losing the pairing clears the stored pairing, sets the error in
                                // the state and returns, so no history is saved and nothing is
                                // spoken.
                                store.setPairing(null)
                                while (true) {
                                    val current = state.value
                                    // compareAndSet in a loop retries against the latest state if
                                    // another writer changed it in between, so that writer's
                                    // update is not overwritten.
                                    if (state.compareAndSet(
                                            current,
                                            current.copy(
                                                listening = false,
                                                voiceState = VoiceState.Idle,
                                                transcript = "",
                                                error = ErrorMessages.of(PhraseKey.PairLost)
                                            )
                                        )
                                    ) {
                                        break
                                    }
                                }
                                return
                            }
                            ChatRateMinute.INSTANCE -> {
                                // Rate limits show their own messages and return, so the generic
                                // network error is not shown for them.
                                viewModel.showError(ErrorMessages.of(PhraseKey.RateMin))
                                return
                            }
                            ChatRateDay.INSTANCE -> {
                                viewModel.showError(ErrorMessages.of(PhraseKey.RateDay))
                                return
                            }
                            is ChatFailed -> null
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
                // Reply is null when a language other than Korean or English had no live weather,
                // or when the chat call failed.
                if (reply == null) {
                    viewModel.showError(ErrorMessages.of(PhraseKey.NetFail))
                } else {
                    // Keep the last 40 messages of the conversation
                    val messages = (state.value.messages + ChatMessage("user", prompt) + ChatMessage("assistant", reply)).takeLast(40)
                    // With 39 earlier messages, the two new ones make 41 and the oldest is
                    // dropped. The same trimmed list is saved and placed in the state.
                    store.saveHistory(messages)
                    while (true) {
                        val current = state.value
                        if (state.compareAndSet(
                                current,
                                current.copy(voiceState = VoiceState.Speaking, transcript = "", reply = reply, messages = messages)
                            )
                        ) {
                            break
                        }
                    }
                    // Markdown is stripped only for speech, and the state keeps the reply text
                    // unchanged.
                    viewModel.tts.speak(ChatPrompts.stripMarkdown(reply), SpeechDoneCallback(viewModel, 6))
                }
            }
            15 -> {
                val viewModel = capturedA as AssistantViewModel
                val state = viewModel.uiState
                // The command runs before any state change. Its reply is stored after the user's
                // text as a two-message exchange, trimmed to 40 like the briefing.
                val result = MusicCommandHandler.handleCommand(input as Command)
                val history = state.value.messages + ChatMessage("user", capturedB as String)
                val messages = (history + ChatMessage("assistant", result.reply)).takeLast(40)
                viewModel.store.saveHistory(messages)
                while (true) {
                    val current = state.value
                    if (state.compareAndSet(
                            current,
                            current.copy(voiceState = VoiceState.Speaking, transcript = "", reply = result.reply, messages = messages)
                        )
                    ) {
                        // Speech starts only after compareAndSet succeeds, and the loop then
                        // breaks, so speak runs once per invocation.
                        viewModel.tts.speak(ChatPrompts.stripMarkdown(result.reply), SpeechCallback(14, result, viewModel))
                        break
                    }
                }
            }
            16 -> {
                val node = input as w.c_2
                val responder = node.r
                val request = w.a_2(node, capturedA as m1.b1_2, capturedB as g1.d_2)
                // Nothing is queued when the request has no bounds, or when p.i_2.z0 returns true
                // for the responder and those bounds.
                val bounds = request.a() as w0.e_2?
                if (bounds != null && !p.i_2.z0(responder, bounds, 0L, 0L, 3)) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val queued = p.g_2(request, continuation)
                        val queue = responder.v
                        val requests = queue.a
                        // Bounds are read again inside the suspension. If they are now null, the
                        // caller resumes at once without being queued.
                        val newBounds = request.a() as w0.e_2?
                        if (newBounds == null) {
                            continuation.resume(Unit)
                        } else {
                            // Registers a handler, built from the queue and this request, that
                            // runs if the waiting caller is cancelled.
                            continuation.invokeOnCancellation(c0.j2_2(12, queue, queued) as (Throwable?) -> Unit)
                            // Walk queued requests from the newest to the oldest
                            val range = 0 until requests.f
                            val first = range.first
                            var index = range.last
                            var inserted = false
                            if (first <= index) {
                                while (true) {
                                    val existing = (requests.d[index] as p.g_2).a_3.a() as w0.e_2?
                                    if (existing != null) {
                                        // If the intersection equals the new bounds, the new
                                        // bounds lie inside this request's bounds. The new request
                                        // is then inserted right after it and the walk stops.
                                        val intersection = newBounds.c(existing)
                                        if (intersection == newBounds) {
                                            requests.a(index + 1, queued)
                                            inserted = true
                                            break
                                        }
                                        // On partial or no overlap, every request from the newest
                                        // down to this index is cancelled with the shared cause,
                                        // and the walk goes on to older entries. When the existing
                                        // bounds lie inside the new ones, nothing is cancelled.
                                        if (intersection != existing) {
                                            val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                            // The newer requests, from the newest down to this one.
                                            var cancelIndex = requests.f - 1
                                            if (index <= cancelIndex) {
                                                while (true) {
                                                    (requests.d[cancelIndex] as p.g_2).b.r(cause)
                                                    if (cancelIndex == index) {
                                                        break
                                                    }
                                                    cancelIndex--
                                                }
                                            }
                                        }
                                    }
                                    if (index == first) {
                                        break
                                    }
                                    index--
                                }
                            }
                            // With no enclosing request found, the new request goes to index 0,
                            // the oldest end of the queue.
                            if (!inserted) {
                                requests.a(0, queued)
                            }
                            // responder.A0(0L) is called only while responder.y is false.
                            if (!responder.y) {
                                responder.A0(0L)
                            }
                        }
                    }
                }
            }
            else -> {
                val context = input as CoroutineContext
                val flow = capturedA as Flow<Any?>
                val scope = capturedB as c0.c2_2
                // With an empty context, the flow is collected directly in the caller's context.
                // Otherwise collection runs inside withContext with the given context, and the
                // caller suspends until it finishes.
                if (context == EmptyCoroutineContext) {
                    flow.collect(y2.a_2(scope, 0) as FlowCollector<Any?>)
                } else {
                    withContext(context, androidx.lifecycle.StatusSpeechBlock(flow, scope, null, 23) as suspend CoroutineScope.() -> Any?)
                }
            }
        }
    }
}
