/*
 * Holds many small suspend bodies in one class, chosen by kind. Each body runs in n as a step
 * machine whose label says where to continue. Most kinds make one suspending call on arg and
 * finish with h4.m_2.a. Kind 0 runs a pulse on an r1_2 through PulseValueUpdater that never ends
 * on its own, and kind 4 repeats a frame wait while f5.y_2.p accepts its scope. k makes a fresh
 * instance for each run, and d starts it by calling n with h4.m_2.a.
 */
package app.animation.sequence

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.milelia.AssistantViewModel
import app.milelia.VoiceStateHandler
import app.api.ApiFetchCoroutine
import app.ui.converter.TypeConverterDispatcher
import app.alarm.j1_2
import app.alarm.ResourceHolder
import app.alarm.r1_2
import p.a1_2

class PulseSequenceLambda : n4.i_2, u4.e_2 {
    /**
     * The resume point inside n. It is 0 before the first step, and each suspending call sets it
     * first so the next n call continues after that call.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    val kind: Int

    /**
     * The per-kind input that n casts to the type its kind expects; kind 4 also writes its scope
     * back here before each wait.
     */
    @JvmField
    var arg: Any?

    constructor(arity: Int, completion: l4.c_2?) : super(arity, completion) {
        // This form always yields kind 4 with no arg, and k fills arg in on the copy it creates.
        kind = 4
        arg = null
    }

    constructor(arg: Any?, completion: l4.c_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.arg = arg
    }

    /**
     * Kind 0's n only leaves its loop when a call suspends, so d reports COROUTINE_SUSPENDED
     * itself instead of passing n's result on.
     */
    override fun d(scope: Any?, completion: Any?): Any? {
        if (kind == 0) {
            (k(scope, completion as l4.c_2) as PulseSequenceLambda).n(h4.m_2.a)
            return m4.a_2.COROUTINE_SUSPENDED
        }
        return (k(scope, completion as l4.c_2) as PulseSequenceLambda).n(h4.m_2.a)
    }

    override fun k(value: Any?, completion: l4.c_2): l4.c_2 = when (kind) {
        4 -> {
            // the scope of the frame loop is kept as the argument
            val created = PulseSequenceLambda(2, completion)
            created.arg = value
            created
        }
        else -> PulseSequenceLambda(arg, completion, kind)
    }

    override fun n(result: Any?): Any? {
        val suspended = m4.a_2.COROUTINE_SUSPENDED
        return when (kind) {
            // Kind 10 returns whatever f5.y_2.x returns for ApiFetchCoroutine(holder, null, 3) on
            // m5.d_2.f, so COROUTINE_SUSPENDED passes straight out. At label 1 the delivered
            // result is returned unchanged.
            10 -> {
                when (label) {
                    0 -> {
                        w5.c_2.V(result)
                        val holder = arg as ResourceHolder
                        label = 1
                        val defaultDispatcher: m5.e_2 = f5.g0_2.a
                        f5.y_2.x(
                            m5.d_2.f,
                            ApiFetchCoroutine(holder, null, 3),
                            this
                        )
                    }
                    1 -> {
                        w5.c_2.V(result)
                        result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Kind 9 hands source.a.a to i5.s_2.j with a StateCollector built from a new j.b0_2
            // and source, and finishes at label 1 with h4.m_2.a.
            9 -> {
                var outcome: Any? = h4.m_2.a
                when (label) {
                    0 -> {
                        w5.c_2.V(result)
                        val source = arg as y.i_2
                        label = 1
                        val list = j.b0_2()
                        val flow: i5.s_2 = source.a.a
                        val collector = i5.StateCollector(2, list, source)
                        i5.s_2.j(flow, collector, this)
                        outcome = suspended
                    }
                    1 -> w5.c_2.V(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                outcome
            }
            // Kind 8 calls m.c_2.f on the m.i_2 held in the j1_2's f, with target 0f and the spec
            // from m.c_2.m(1, 0.5f).
            8 -> {
                var outcome: Any? = h4.m_2.a
                when (label) {
                    0 -> {
                        w5.c_2.V(result)
                        val animatable = (arg as j1_2).f as m.i_2
                        val target: Float = 0.0f
                        val spec: m.i0_2 = m.c_2.m(
                            1,
                            0.5f
                        )
                        label = 1
                        if (m.c_2.f(
                                animatable,
                                target,
                                spec,
                                true,
                                null,
                                this,
                                8
                            ) == suspended
                        ) {
                            outcome = suspended
                        }
                    }
                    1 -> w5.c_2.V(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                outcome
            }
            // Kind 7 maps the view model's state through UiPhaseFlow mode 21 and i5.t_2.f, then
            // hands VoiceStateHandler.instance to h, so the body ends only when h does.
            7 -> {
                var outcome: Any? = h4.m_2.a
                when (label) {
                    0 -> {
                        w5.c_2.V(result)
                        val notifier: i5.c0_2 = (arg as AssistantViewModel).state
                        val flow: i5.f_2 = i5.t_2.f(
                            c0.UiPhaseFlow(21, notifier)
                        )
                        label = 1
                        if (flow.h(VoiceStateHandler.instance, this) == suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> w5.c_2.V(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                outcome
            }
            // Kinds 6, 3, 2 and the default branch share one shape: a single suspending call on
            // arg, label 1 on resume, then h4.m_2.a.
            6 -> {
                var outcome: Any? = h4.m_2.a
                when (label) {
                    0 -> {
                        w5.c_2.V(result)
                        val target = arg as a1_2
                        label = 1
                        if (target.c(this) == suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> w5.c_2.V(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                outcome
            }
            0 -> {
                // random pause, fade in, fade out, repeated until cancelled
                val dot = arg as r1_2
                var resumeLoop = false
                // Label 1 follows a pause, 2 the rising step and 3 the falling step. Resuming at 1
                // skips the pause and starts the rise, resuming at 2 runs the fall here and then
                // pauses, and resuming at 3 goes straight to the pause. Trace: label 0 pauses (1),
                // then rise (2), fall (3), pause (1), and again.
                when (label) {
                    0 -> w5.c_2.V(result)
                    1 -> {
                        w5.c_2.V(result)
                        resumeLoop = true
                    }
                    2 -> {
                        w5.c_2.V(result)
                        label = 3
                        // This is the same falling call as in the loop, repeated here because
                        // resuming at label 2 enters just after the rise.
                        if (m.c_2.c(
                                1.0f,
                                0.0f,
                                m.c_2.n(120, null, 6),
                                PulseValueUpdater(dot, 1),
                                this,
                                4
                            ) == suspended
                        ) {
                            return suspended
                        }
                    }
                    3 -> w5.c_2.V(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Every path except a resume from a pause waits before the next rise, so two rises
                // always have a fall and a pause between them.
                if (!resumeLoop) {
                    val pause = y4.d_2.e.f(2200L, 4800L)
                    label = 1
                    if (f5.y_2.f(pause, this) == suspended) {
                        return suspended
                    }
                }
                // The loop ends only when a call suspends, and label is set before each call so
                // the next resume continues right after it.
                do {
                    label = 2
                    // The rising step from 0f to 1f uses PulseValueUpdater mode 0, and the falling
                    // step from 1f to 0f uses mode 1.
                    if (m.c_2.c(
                            0.0f,
                            1.0f,
                            m.c_2.n(70, null, 6),
                            PulseValueUpdater(dot, 0),
                            this,
                            4
                        ) == suspended
                    ) {
                        break
                    }
                    label = 3
                    if (m.c_2.c(
                            1.0f,
                            0.0f,
                            m.c_2.n(120, null, 6),
                            PulseValueUpdater(dot, 1),
                            this,
                            4
                        ) == suspended
                    ) {
                        break
                    }
                    val pause = y4.d_2.e.f(2200L, 4800L)
                    label = 1
                } while (f5.y_2.f(pause, this) != suspended)
                suspended
            }
            4 -> {
                var outcome: Any? = h4.m_2.a
                val scope: f5.v_2
                // Label 1 means a frame wait has finished, and the scope is read back from arg,
                // where it was stored before the wait.
                when (label) {
                    0 -> {
                        w5.c_2.V(result)
                        scope = arg as f5.v_2
                    }
                    1 -> {
                        scope = arg as f5.v_2
                        w5.c_2.V(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // waits for a frame on every pass while the scope is active
                while (f5.y_2.p(scope.i())) {
                    // A new TypeConverterDispatcher(6) is used on each pass. When f5.y_2.p rejects
                    // scope.i() the loop ends and the body returns h4.m_2.a.
                    val onFrame = TypeConverterDispatcher(6)
                    arg = scope
                    label = 1
                    if (c0.y_2.n(context).a(onFrame, this) == suspended) {
                        outcome = suspended
                        break
                    }
                }
                outcome
            }
            // Kind 5 wraps the h5.c_2 from the d3.a_2's f in StatusSpeechBlock mode 13 and returns
            // what f5.y_2.e returns. Label 1 returns the resumed result.
            5 -> {
                when (label) {
                    0 -> {
                        w5.c_2.V(result)
                        val channel = (arg as d3.a_2).f as h5.c_2
                        label = 1
                        f5.y_2.e(androidx.lifecycle.StatusSpeechBlock(channel, null, 13), this)
                    }
                    1 -> {
                        w5.c_2.V(result)
                        result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            3 -> {
                var outcome: Any? = h4.m_2.a
                when (label) {
                    0 -> {
                        w5.c_2.V(result)
                        val target = arg as o.b0_2
                        label = 1
                        if (x4.a_2.h(target, null, this) == suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> w5.c_2.V(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                outcome
            }
            2 -> {
                var outcome: Any? = h4.m_2.a
                when (label) {
                    0 -> {
                        w5.c_2.V(result)
                        val target = arg as l3.a0_2
                        label = 1
                        if (target.i(this) == suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> w5.c_2.V(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                outcome
            }
            1 -> {
                val node = arg as g1.h0_2
                var outcome: Any? = h4.m_2.a
                when (label) {
                    0 -> {
                        w5.c_2.V(result)
                        // The handler is read from node.t once at the start, so a later change to
                        // t does not affect this run.
                        val handler: PointerInputEventHandler = node.t
                        // label is set to 2, not 1, and the resume branch accepts both values, so
                        // either one ends with h4.m_2.a.
                        label = 2
                        if (handler.invoke(node, this) == suspended) {
                            outcome = suspended
                        }
                    }
                    1, 2 -> w5.c_2.V(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                outcome
            }
            else -> {
                var outcome: Any? = h4.m_2.a
                when (label) {
                    0 -> {
                        w5.c_2.V(result)
                        val target = arg as z1.c_2
                        label = 1
                        if (target.a(this) == suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> w5.c_2.V(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                outcome
            }
        }
    }

}
