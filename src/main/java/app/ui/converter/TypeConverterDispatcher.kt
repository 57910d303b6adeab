/*
 * A single function object whose behaviour is picked by kind. f switches on kind to pass the value
 * through, check a type and return Unit, read composition locals, notify observers, format
 * per-site statistics as text, or rebuild objects from saved lists. The secondary constructor
 * ignores both arguments and always selects kind 13. Branches that read saved lists index fixed
 * positions, so a list shorter than a branch expects throws.
 */
package app.ui.converter

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.alarm.a2_2
import app.alarm.y_2
import g1.a0_2
import h2.n_2
import h4.m_2
import app.assistant.CalEvent
import k1.l0_2
import n1.e1_2
import n3.p_2
import app.family.r0_2
import app.family.s0_2
import u.v_2
import app.stats.SiteDay
import app.stats.CategoryLabels
import w1.b0_2
import w1.d0_2
import w1.h0_2
import w1.i0_2
import w1.j0_2
import w1.q_2
import w1.s_2
import z1.t_2

class TypeConverterDispatcher(@JvmField val kind: Int) : u4.c_2 {

    constructor(id: Int, state: u.n_2?) : this(13)

    override fun f(value: Any?): Any? {
        return when (kind) {
            0 -> value

            1 -> {
                value as h0_2
                p_2.a
                m_2.a
            }

            2 -> {
                val composer = value as a2_2
                o.l_2.a
                val localContext = AndroidCompositionLocals_androidKt.b
                val context = y_2.r(composer, localContext) as Context?
                val density = y_2.r(composer, e1_2.h) as h2.c_2?
                val configuration = y_2.r(composer, s0_2.a) as r0_2?
                var effect: Any? = null
                // If no configuration local is present, the branch returns null. Otherwise context
                // and density are passed on even when they are null.
                if (configuration != null) {
                    effect = o.k_2(context, density, configuration.a, configuration.b_3)
                }
                effect
            }

            3 -> {
                // Every observer in o0.n_2.i receives the value in list order while the lock on
                // o0.n_2.c is held.
                synchronized(o0.n_2.c) {
                    val observers = o0.n_2.i
                    val size = (observers as Collection<*>).size
                    for (index in 0 until size) {
                        ((observers as List<*>)[index] as u4.c_2).f(value)
                    }
                }
                m_2.a
            }

            4 -> {
                value as o0.l_2
                o0.n_2.a
                m_2.a
            }

            5 -> {
                val composer = value as a2_2
                val localContext = AndroidCompositionLocals_androidKt.b
                val spec: Any?
                // TV devices get their own spec
                if (!(y_2.r(composer, localContext) as Context).packageManager.hasSystemFeature("android.software.leanback")) {
                    spec = p.c_2.c
                } else {
                    spec = p.f_2.b
                }
                spec
            }

            6 -> {
                value as Long
                m_2.a
            }

            7 -> {
                value as a0_2
                true
            }

            // True for an event at a clock time, so all-day events sort first.
            8 -> !(value as CalEvent).allDay

            9 -> (value as CalEvent).startMs

            10 -> {
                value as l0_2
                m_2.a
            }

            11 -> {
                value as Int
                // Any Int input gives null.
                null
            }

            12 -> {
                val list = value as List<*>
                // Each number is cut down by toInt, so a saved [3.9, 7] becomes v_2(3, 7).
                val first = (list[0] as Number).toInt()
                val second = (list[1] as Number).toInt()
                v_2(first, second)
            }

            13 -> {
                value as v.s0_2
                m_2.a
            }

            14 -> {
                // Kinds 14 to 16 pass false to translate, and 17 to 19 pass true. The true kinds
                // add a one-character unit after the count instead of an English word. For
                // example, badMinutes 12 under kind 14 gives the translated name plus " 12
                // minutes". Kind 16 adds no unit.
                val stat = value as SiteDay
                CategoryLabels.translate(stat.siteName, false) + " " + stat.badMinutes + " minutes"
            }

            15 -> {
                val stat = value as SiteDay
                CategoryLabels.translate(stat.siteName, false) + " " + stat.requests + " requests"
            }

            16 -> {
                val stat = value as SiteDay
                CategoryLabels.translate(stat.siteName, false) + " " + stat.errors
            }

            17 -> {
                val stat = value as SiteDay
                CategoryLabels.translate(stat.siteName, true) + " " + stat.badMinutes + "\ubd84"
            }

            18 -> {
                val stat = value as SiteDay
                CategoryLabels.translate(stat.siteName, true) + " " + stat.requests + "\uac74"
            }

            19 -> {
                val stat = value as SiteDay
                CategoryLabels.translate(stat.siteName, true) + " " + stat.errors + "\uac74"
            }

            // True for every b_2 that is not an s_2.
            20 -> (value as w1.b_2) !is s_2

            21 -> {
                // The value is formatted as a half-open interval: b_3 = 2 and c = 5 give "[2, 5)".
                val range = value as q_2
                "[" + range.b_3 + ", " + range.c + ")"
            }

            22 -> {
                val list = value as List<*>
                val first = list[0]
                val restore = b0_2.h.f as u4.c_2
                // In each of the four slots, false and null both mean no style. Any other entry is
                // restored through b0_2.h.f.
                val firstStyle = if (first == false || first == null) null else restore.f(first) as d0_2?
                val second = list[1]
                val secondStyle = if (second == false || second == null) null else restore.f(second) as d0_2?
                val third = list[2]
                val thirdStyle = if (third == false || third == null) null else restore.f(third) as d0_2?
                val fourth = list[3]
                var fourthStyle: d0_2? = null
                if (fourth != false && fourth != null) {
                    fourthStyle = restore.f(fourth) as d0_2?
                }
                i0_2(firstStyle, secondStyle, thirdStyle, fourthStyle)
            }

            23 -> {
                val list = value as List<*>
                val second = list[1]
                // A null or false second entry leaves entries null. The text in slot 0 must be
                // non-null, or the !! throws.
                val entries = if (second == false || second == null) null else (b0_2.a.f as u4.c_2).f(second) as List<*>?
                val text = list[0] as String?
                w1.g_2(entries, text!!)
            }

            24 -> g2.l_2(value as Int)

            25 -> {
                val list = value as List<*>
                val first = (list[0] as Number).toFloat()
                val second = (list[1] as Number).toFloat()
                g2.p_2(first, second)
            }

            26 -> {
                val list = value as List<*>
                g2.q_2.c
                val first = list[0]
                n_2.b
                val restore = b0_2.v.e
                first == false
                // Unlike kinds 22 and 23, a false entry is not filtered out here; it goes to
                // restore as is. A null slot, or a restore result of null, makes the !! throw.
                val start = if (first != null) restore.f(first) as n_2? else null
                val startValue = start!!.a
                val second = list[1]
                second == false
                val end = if (second != null) restore.f(second) as n_2? else null
                val endValue = end!!.a
                g2.q_2(startValue, endValue)
            }

            27 -> {
                t_2.e
                t_2(value as Int)
            }

            28 -> g2.a_2(value as Float)

            else -> {
                // This branch is reached by kind 29 and any other value not listed above,
                // including negative kinds.
                val list = value as List<*>
                val start = list[0] as Int?
                val startIndex = start!!.toInt()
                val end = list[1] as Int?
                // start and end packed into one value
                val range = w1.c0_2.b(startIndex, end!!.toInt())
                j0_2(range)
            }
        }
    }
}
