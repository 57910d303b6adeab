/*
 * Implements g in three ways chosen by kind. Kind 1 gates values behind handler's d test and
 * records in the owner's d flag that the gate has opened. Kind 0 starts speech recognition through
 * owner. Any other kind passes value and the three fields to j5.c_2.a. Kind 1 keeps its step,
 * value and guard in an i5.i_2 frame so it can return COROUTINE_SUSPENDED and continue later.
 */
package app.animation.sequence

import android.content.ActivityNotFoundException
import android.content.Intent
import app.milelia.AssistantViewModel
import app.milelia.UiState
import app.chat.ErrorMessages
import app.chat.PhraseKey
import app.music.MusicPlayer
import app.alarm.l2_2

/**
 * The fields change role with kind. For kind 1, owner holds the flag, upstream the next i5.g_2 and
 * handler the l2_2 test. For kind 0, upstream is the AssistantViewModel and handler the UiState.
 */
class FlowGuard(
    @JvmField val owner: Any?,
    @JvmField val upstream: Any?,
    @JvmField val handler: Any?,
    @JvmField val kind: Int,
) : i5.g_2 {

    /**
     * Produces kind 2: context becomes owner, k5.a_2.m(context) becomes upstream, and collector is
     * wrapped in StatusSpeechBlock mode 6.
     */
    constructor(collector: i5.g_2, context: l4.h_2) : this(
        context,
        k5.a_2.m(context),
        androidx.lifecycle.StatusSpeechBlock(collector, null, 6),
        2
    )

    override fun g(value: Any?, completion: l4.c_2): Any? {
        return when (kind) {
            1 -> {
                // drops values until the predicate first fails, then passes everything on
                val cont: i5.i_2
                // An i5.i_2 completion with the Int.MIN_VALUE bit set in k is reused after
                // clearing that bit, which keeps its saved g, h and k. Any other completion gets a
                // new frame built around it.
                if (completion is i5.i_2 && (completion.k and Int.MIN_VALUE) != 0) {
                    completion.k = completion.k - Int.MIN_VALUE
                    cont = completion
                } else {
                    cont = i5.i_2(this, completion)
                }
                var outcome: Any? = cont.i
                var item = value
                var guard = this
                val suspended = m4.a_2.COROUTINE_SUSPENDED
                // k marks the resume point: 0 is first entry, 1 follows the fast-path forward, 2
                // follows the d test, and 3 follows the forward after the first false.
                when (cont.k) {
                    0 -> {
                        w5.c_2.V(outcome)
                        if ((owner as v4.n_2).d) {
                            cont.k = 1
                            return if ((upstream as i5.g_2).g(item, cont) == suspended) suspended else h4.m_2.a
                        }
                        // The guard and item are stored in the frame because a suspension inside d
                        // loses the locals; step 2 reloads them.
                        cont.g = this
                        cont.h = item
                        cont.k = 2
                        outcome = (handler as l2_2).d(item, cont)
                        if (outcome == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        w5.c_2.V(outcome)
                        return h4.m_2.a
                    }
                    2 -> {
                        item = cont.h
                        guard = cont.g as FlowGuard
                        w5.c_2.V(outcome)
                    }
                    3 -> {
                        w5.c_2.V(outcome)
                        return h4.m_2.a
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Example: if d returns true for 5 and then false for 3, 5 is dropped, the flag is
                // set, and 3 and every later value go upstream.
                if (outcome as Boolean) {
                    return h4.m_2.a
                }
                (guard.owner as v4.n_2).d = true
                cont.g = null
                cont.h = null
                cont.k = 3
                if ((guard.upstream as i5.g_2).g(item, cont) != suspended) h4.m_2.a else suspended
            }
            0 -> {
                val viewModel = upstream as AssistantViewModel
                val state = handler as UiState
                val intent = Intent("android.speech.action.RECOGNIZE_SPEECH").apply {
                    putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
                    putExtra("android.speech.extra.LANGUAGE", state.lang.tag)
                    putExtra(
                        "android.speech.extra.PROMPT",
                        ErrorMessages.a(PhraseKey.SpeakPrompt)
                    )
                }
                // A missing handler for the recognize-speech action is reported through
                // setResponse with the NoVoiceInput phrase, and the exception is not rethrown.
                try {
                    (owner as c.m_2).W(intent)
                } catch (e: ActivityNotFoundException) {
                    viewModel.setResponse(ErrorMessages.a(PhraseKey.NoVoiceInput))
                    MusicPlayer.resumeIfPending()
                }
                h4.m_2.a
            }
            else -> {
                val outcome = j5.c_2.a(
                    owner as l4.h_2,
                    value,
                    upstream,
                    handler as androidx.lifecycle.StatusSpeechBlock,
                    completion
                )
                // Every result other than COROUTINE_SUSPENDED collapses to h4.m_2.a.
                if (outcome != m4.a_2.COROUTINE_SUSPENDED) h4.m_2.a else outcome
            }
        }
    }
}
