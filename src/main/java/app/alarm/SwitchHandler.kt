/*
 * Runs one of many unrelated jobs, picked by the integer flag fixed at construction: invoke
 * switches on flag, casts target and the argument to the types that branch expects, and returns
 * either Unit or a computed value. Branch 3 is the largest: it draws a walking, breathing avatar
 * scaled to the drawing area, nesting three save-and-restore blocks so that body, torso and head
 * tilts stack, then adds floating notes when the mood is Singing. Other branches shut down a
 * Recomposer under its lock, render self-containing collections and map entries, read one day of
 * site statistics from JSON, and apply drag deltas to a scroll state. If flag and target type do
 * not match, the cast fails with a ClassCastException.
 */
package app.alarm

import app.alarm.q2_2 as Recomposer
import app.animation.sequence.AvatarRenderer as AvatarPainter
import app.animation.sequence.AvatarParams
import app.animation.sequence.AvatarMood as AvatarState
import app.animation.sequence.AvatarYMapper as PointScaler
import app.animation.sequence.AvatarXMapper as SizeScaler
import org.json.JSONObject
import app.stats.SiteDay
import java.util.concurrent.CancellationException

/**
 * Holds no state beyond flag and target, so the same instance can be invoked many times; each call
 * reads target afresh, which keeps any shared state in the target object.
 */
class SwitchHandler(
    @JvmField val flag: Int,
    @JvmField val target: Any?,
) : (Any?) -> Any? {
    /**
     * Fixes flag at 9 and stores lock as target, so invoking the result runs the branch that calls
     * e(null) on lock.
     */
    constructor(lock: n5.c_2, owner: n5.b_2) : this(9, lock)

    /**
     * Any flag outside 0..19 falls through to the else branch, which expects a z1.k_2 target and a
     * z1.c0_2 argument.
     */
    override fun invoke(p1: Any?): Any? {
        return when (flag) {
            0 -> {
                (target as c0.f0_2).z(p1)
                Unit
            }
            1 -> {
                val recomposer = target as Recomposer
                // A null argument is allowed here, and initCause then records null as the cause.
                val cause = p1 as Throwable?
                val cancellation = CancellationException("Recomposer effect job completed")
                cancellation.initCause(cause)
                // The state change and the writes to d, r and e all happen under recomposer.c, so
                // other holders of that lock see them together.
                synchronized(recomposer.c) {
                    val job = recomposer.d
                    // With a job present, shutdown takes two steps: the state becomes ShuttingDown
                    // now, and a PairSwitchHandler carrying the original cause is handed to job.y.
                    // With no job, the cancellation is kept in e and the state goes straight to
                    // ShutDown.
                    if (job != null) {
                        recomposer.u.i(null, Recomposer.State.ShuttingDown)
                        job.c(cancellation)
                        recomposer.r = null
                        job.y(PairSwitchHandler(1, recomposer, cause))
                    } else {
                        recomposer.e = cancellation
                        recomposer.u.i(null, Recomposer.State.ShutDown)
                    }
                }
                Unit
            }
            2 -> {
                val readSet = target as j.g0_2
                // Only o0.w_2 arguments get g(4) first, but every argument, of any type, still
                // reaches readSet.a.
                if (p1 is o0.w_2) {
                    p1.g(4)
                }
                readSet.a(p1)
                Unit
            }
            3 -> {
                val avatar = target as AvatarParams
                val scope = p1 as z0.d_2
                // The high 32 bits of scope.w() are read back as a float width, matching the
                // packing used below. progress is that width over a 400-unit design width, so a
                // width of 800 gives progress 2 and doubles every design coordinate.
                val width = Float.fromBits((scope.w() shr 32).toInt())
                val progress = width / 400.0f
                val pose = avatar.motion
                val voiceState = avatar.state
                val angle = avatar.dilate
                // breathing stays between -1 and 1 and drives both the alternating leg lift and
                // the body tilt.
                val breathing = Math.sin(angle.toDouble()).toFloat()
                // With progress 1, shiftY is -15. The outer finally applies the same translation
                // with the opposite sign, so later drawing starts untranslated even if drawing
                // throws.
                val shiftY = -7.5f * 2.0f * progress
                (scope.u().a as x0.l_2).b(0.0f, shiftY)
                val doublePhase = angle * 2.0f
                // Offsets and sizes are packed as two float bit patterns: x in the high word, y in the low word.
                try {
                    // (1 - cos) / 2 keeps stride within 0..1, so kneeLift ranges from 0 to 22 *
                    // pose[12].
                    val stride = (1.0f - Math.cos(doublePhase.toDouble()).toFloat()) / 2.0f
                    // With pose[12] = 1 and doublePhase = π, stride is 1 and kneeLift is 22.
                    val kneeLift = pose[12] * stride * 22.0f
                    val thighRest = AvatarPainter.cosDegrees(4.0f) * 42.0f
                    val legRest = AvatarPainter.cosDegrees(2.0f) * 40.0f + thighRest
                    val thighAngle = kneeLift + 4.0f
                    val shinBend = -2.0f - kneeLift * 1.7f
                    val thighNow = AvatarPainter.cosDegrees(thighAngle) * 42.0f
                    // At kneeLift 0, thighAngle is 4 and thighAngle + shinBend is 2, the same
                    // angles used for legRest, so legShrink is exactly 0. Any knee lift changes
                    // it, and that change goes into yOffset, which shifts every scaled point
                    // below.
                    val legShrink = legRest - (AvatarPainter.cosDegrees(thighAngle + shinBend) * 40.0f + thighNow)
                    // yOffset is in design units, so it is multiplied by progress together with
                    // the coordinates it is added to.
                    val yOffset = avatar.bounce * 3.0f + legShrink
                    val shadowColor = x0.m_2.a(0.07f, x0.m_2.c)
                    val bodyWidth = 118.0f * progress
                    // The low word is masked with 0xffffffffL because toLong sign-extends. Without
                    // the mask, a float whose bits have the sign bit set, such as a negative y,
                    // would fill the high word with ones and corrupt x.
                    val shadowTopLeft = (bodyWidth.toRawBits().toLong() shl 32) or
                        ((553.0f * progress).toRawBits().toLong() and 0xffffffffL)
                    val shadowSize = ((164.0f * progress).toRawBits().toLong() shl 32) or
                        ((20.0f * progress).toRawBits().toLong() and 0xffffffffL)
                    // The shadow is drawn before any tilt is applied, so it stays level while the
                    // body sways.
                    z0.d_2.Q(scope, shadowColor, shadowTopLeft, shadowSize, null, 120)
                    val bodyTilt = pose[11] * breathing
                    val bodyPivot = ((200.0f * progress).toRawBits().toLong() shl 32) or
                        ((552.0f * progress).toRawBits().toLong() and 0xffffffffL)
                    val bodyContext = scope.u()
                    // The value from e() is saved here and given back to o() in the matching
                    // finally, with d().i() before and d().h() after. The body, torso and head
                    // blocks nest, and their finally clauses unwind in reverse order, so each tilt
                    // applies only to what is drawn inside it.
                    val savedBodySize = bodyContext.e()
                    bodyContext.d().i()
                    try {
                        (bodyContext.a as x0.l_2).a(bodyTilt, bodyPivot)
                        // The -1 side is drawn first and the +1 side second, so the +1 leg and
                        // foot are painted over the other leg.
                        for (side in x4.a_2.z(arrayOf(-1.0f, 1.0f))) {
                            val sideSign = (side as Number).toFloat()
                            // Each side lifts on the opposite half of the breathing cycle. With
                            // breathing 0.5, side -1 gets swing 0.5 and side +1 gets 0, so lift is
                            // 0.25 times pose[13] for side -1 only.
                            val swing = if (!(sideSign < 0.0f)) {
                                Math.max(0.0f, -breathing)
                            } else {
                                Math.max(0.0f, breathing)
                            }
                            val lift = swing * swing * pose[13]
                            val hipAngle = lift * 22.0f + thighAngle
                            // Hips sit 24 units either side of x 200 at y 456. Knee and foot are
                            // chained from the hip with segment lengths 42 and 40, the same
                            // lengths used for legRest.
                            val hipX = 24.0f * sideSign + 200.0f
                            val kneeX = AvatarPainter.sinScaled(hipAngle, sideSign) * 42.0f + hipX
                            val kneeY = AvatarPainter.cosDegrees(hipAngle) * 42.0f + 456.0f
                            // A lifted leg bends the shin by a further 36 units per unit of lift,
                            // on top of shinBend.
                            val shinAngle = hipAngle + (shinBend - lift * 36.0f)
                            val footX = AvatarPainter.sinScaled(shinAngle, sideSign) * 40.0f + kneeX
                            val footY = AvatarPainter.cosDegrees(shinAngle) * 40.0f + kneeY
                            val hip = AvatarPainter.packScaledPoint(progress, yOffset, hipX, 456.0f)
                            val knee = AvatarPainter.packScaledPoint(progress, yOffset, kneeX, kneeY)
                            val foot = AvatarPainter.packScaledPoint(progress, yOffset, footX, footY)
                            val legWidth = 25.0f * progress
                            AvatarPainter.drawTrianglePath(scope, hip, knee, foot, legWidth, AvatarPainter.ColorHighlight)
                            // Three shapes are layered at each foot in this order. Each is offset
                            // from footX and footY plus yOffset before scaling, so each later one
                            // covers the earlier ones.
                            z0.d_2.Q(
                                scope,
                                AvatarPainter.ColorShadow,
                                (((footX - 27.0f) * progress).toRawBits().toLong() shl 32) or
                                    (((footY - 4.0f + yOffset) * progress).toRawBits().toLong() and 0xffffffffL),
                                ((54.0f * progress).toRawBits().toLong() shl 32) or
                                    ((28.0f * progress).toRawBits().toLong() and 0xffffffffL),
                                null,
                                120,
                            )
                            z0.d_2.Q(
                                scope,
                                AvatarPainter.ColorCheek,
                                (((footX - 26.0f) * progress).toRawBits().toLong() shl 32) or
                                    (((footY - 6.0f + yOffset) * progress).toRawBits().toLong() and 0xffffffffL),
                                ((52.0f * progress).toRawBits().toLong() shl 32) or
                                    (legWidth.toRawBits().toLong() and 0xffffffffL),
                                null,
                                120,
                            )
                            z0.d_2.Q(
                                scope,
                                x0.m_2.a(0.55f, x0.m_2.c),
                                (((footX - 14.0f) * progress).toRawBits().toLong() shl 32) or
                                    (((footY - 2.0f + yOffset) * progress).toRawBits().toLong() and 0xffffffffL),
                                ((12.0f * progress).toRawBits().toLong() shl 32) or
                                    ((6.0f * progress).toRawBits().toLong() and 0xffffffffL),
                                null,
                                120,
                            )
                        }
                        // The torso tilt lags the body by 0.6 radians of phase and uses 0.6 times
                        // the pose[11] amplitude. It is applied inside the body block, so the two
                        // tilts combine.
                        val torsoTilt = pose[11] * 0.6f * Math.sin((angle - 0.6f).toDouble()).toFloat()
                        val torsoPivot = AvatarPainter.packScaledPoint(progress, yOffset, 200.0f, 456.0f)
                        val torsoContext = scope.u()
                        val savedTorsoSize = torsoContext.e()
                        torsoContext.d().i()
                        try {
                            (torsoContext.a as x0.l_2).a(torsoTilt, torsoPivot)
                            // The torso box starts at (131, 322) and measures 138 by 150 design
                            // units, so its bottom edge is at 472.
                            val torsoTopLeft = AvatarPainter.packScaledPoint(progress, yOffset, 131.0f, 322.0f)
                            val torsoSize = ((138.0f * progress).toRawBits().toLong() shl 32) or
                                ((150.0f * progress).toRawBits().toLong() and 0xffffffffL)
                            val gradientColors = x4.a_2.z(
                                arrayOf(x0.m_2(AvatarPainter.ColorGlint), x0.m_2(AvatarPainter.ColorHair)),
                            )
                            // The gradient runs vertically from the torso top at 322 to its bottom
                            // at 472, both shifted by yOffset, with x fixed at 0.
                            val gradientStart = (0.0f.toRawBits().toLong() shl 32) or
                                (((322.0f + yOffset) * progress).toRawBits().toLong() and 0xffffffffL)
                            val gradientEnd = (0.0f.toRawBits().toLong() shl 32) or
                                (((472.0f + yOffset) * progress).toRawBits().toLong() and 0xffffffffL)
                            val gradient = x0.t_2(gradientColors, gradientStart, gradientEnd)
                            val cornerRadius = 54.0f * progress
                            // The same radius is packed into both words, giving equal x and y
                            // corner radii.
                            val torsoCorner = (cornerRadius.toRawBits().toLong() shl 32) or
                                (cornerRadius.toRawBits().toLong() and 0xffffffffL)
                            scope.W(gradient, torsoTopLeft, torsoSize, torsoCorner, 1.0f, z0.f_2.b)
                            z0.d_2.g0(
                                scope,
                                AvatarPainter.ColorTrim,
                                torsoTopLeft,
                                torsoSize,
                                torsoCorner,
                                z0.g_2(3.0f * progress, 30),
                                224,
                            )
                            val beltCorner = 5.0f * progress
                            // The belt sits at (141, 441), is as wide as bodyWidth (118 units) and
                            // is 11 units tall, with a 5-unit corner.
                            z0.d_2.g0(
                                scope,
                                AvatarPainter.ColorLip,
                                AvatarPainter.packScaledPoint(progress, yOffset, 141.0f, 441.0f),
                                (bodyWidth.toRawBits().toLong() shl 32) or
                                    ((11.0f * progress).toRawBits().toLong() and 0xffffffffL),
                                (beltCorner.toRawBits().toLong() shl 32) or
                                    (beltCorner.toRawBits().toLong() and 0xffffffffL),
                                null,
                                240,
                            )
                            // The 1.0 side takes its values from pose[0] to pose[3], and the -1.0
                            // side from pose[4] to pose[7]. pose[8] shifts the phase of the -1.0
                            // side so the two sides do not move in step.
                            val leftPhaseOffset = pose[8]
                            val rightUpper = pose[2] * breathing + pose[0] +
                                pose[2] * 0.15f * Math.sin((doublePhase + 1.0f).toDouble()).toFloat()
                            val rightLower = pose[3] * Math.sin((angle - 0.9f).toDouble()).toFloat() + pose[1]
                            val leftPhase = angle + leftPhaseOffset
                            val leftUpper =
                                pose[6] * 0.15f * Math.sin((doublePhase + leftPhaseOffset + 1.0f).toDouble()).toFloat() +
                                    (pose[6] * Math.sin(leftPhase.toDouble()).toFloat() + pose[4])
                            val leftLower = pose[7] * Math.sin((leftPhase - 0.9f).toDouble()).toFloat() + pose[5]
                            // When Thinking, the 1.0 side is drawn here with its animated values
                            // and flag true. It is drawn again after the head with the resting
                            // pose[0] and pose[1] and flag false, so that second copy lies over
                            // the head.
                            val thinking = voiceState == AvatarState.Thinking
                            AvatarPainter.drawFeatures(scope, progress, yOffset, 1.0f, rightUpper, rightLower, thinking)
                            AvatarPainter.drawFeatures(scope, progress, yOffset, -1.0f, leftUpper, leftLower, false)
                            // The head lags the body phase by 1.1 radians, and pose[9] adds a
                            // constant offset to its tilt.
                            val headTilt = pose[10] * Math.sin((angle - 1.1f).toDouble()).toFloat() + pose[9]
                            val headPivot = AvatarPainter.packScaledPoint(progress, yOffset, 200.0f, 330.0f)
                            val headContext = scope.u()
                            val savedHeadSize = headContext.e()
                            headContext.d().i()
                            try {
                                (headContext.a as x0.l_2).a(headTilt, headPivot)
                                // drawBody runs inside all three tilts and receives the whole
                                // avatar plus scalers built from the same progress and yOffset as
                                // the points above.
                                AvatarPainter.drawBody(scope, avatar, SizeScaler(progress), PointScaler(yOffset, progress))
                            } finally {
                                headContext.d().h()
                                headContext.o(savedHeadSize)
                            }
                            if (thinking) {
                                AvatarPainter.drawFeatures(scope, progress, yOffset, 1.0f, pose[0], pose[1], false)
                            }
                        } finally {
                            torsoContext.d().h()
                            torsoContext.o(savedTorsoSize)
                        }
                    } finally {
                        bodyContext.d().h()
                        bodyContext.o(savedBodySize)
                    }
                    // Notes are drawn after the body block has unwound, so no tilt applies to
                    // them, but the outer shiftY translation still does.
                    if (voiceState == AvatarState.Singing) {
                        val noteColors = x4.a_2.z(
                            arrayOf(
                                x0.m_2(AvatarPainter.ColorThinking),
                                x0.m_2(AvatarPainter.ColorLip),
                                x0.m_2(AvatarPainter.ColorBackdrop),
                            ),
                        )
                        val noteXs = x4.a_2.z(arrayOf(46.0f, 354.0f, 66.0f))
                        for (i in 0 until 3) {
                            val index = i.toFloat()
                            // The three notes are a third of a cycle apart and advance with
                            // notePhase. With notePhase 0.5, note 1 has cycle (1/3 + 0.5) % 1 ≈
                            // 0.833, so noteY is 150 − 100 = 50. Notes rise from y 150 towards 30
                            // and then wrap.
                            val cycle = (index / 3.0f + avatar.notePhase) % 1.0f
                            val baseX = (noteXs[i] as Number).toFloat()
                            // The note sways up to 9 units either side of baseX, and its index is
                            // added to the phase so the three sway out of step.
                            val noteX = Math.sin((cycle * 2.0f * 3.1415927f + index).toDouble()).toFloat() * 9.0f + baseX
                            val noteY = 150.0f - 120.0f * cycle
                            val baseColor = (noteColors[i] as x0.m_2).a
                            // The first argument is sin(π·cycle) given to w5.c_2.q with bounds 0
                            // and 1. It is 0 when a note starts, 1 halfway through, and back to 0
                            // at the end of the cycle.
                            val tint = x0.m_2.a(
                                w5.c_2.q(Math.sin((3.1415927f * cycle).toDouble()).toFloat(), 0.0f, 1.0f),
                                baseColor,
                            )
                            z0.d_2.Q(
                                scope,
                                tint,
                                (((noteX - 9.0f) * progress).toRawBits().toLong() shl 32) or
                                    (((noteY - 6.0f + yOffset) * progress).toRawBits().toLong() and 0xffffffffL),
                                ((18.0f * progress).toRawBits().toLong() shl 32) or
                                    ((13.0f * progress).toRawBits().toLong() and 0xffffffffL),
                                null,
                                120,
                            )
                            // The stem rises 32 units from the note's right side, and the tail
                            // curves from the stem top through (noteX + 22, noteY − 26) to (noteX
                            // + 20, noteY − 12).
                            val stemX = noteX + 8.0f
                            val stemBottom = AvatarPainter.packScaledPoint(progress, yOffset, stemX, noteY)
                            val stemTopY = noteY - 32.0f
                            val stemTop = AvatarPainter.packScaledPoint(progress, yOffset, stemX, stemTopY)
                            val stemWidth = 4.0f * progress
                            scope.R(tint, stemBottom, stemTop, stemWidth)
                            val tail = x0.g_2.a()
                            // The path points are scaled by hand here: yOffset is added first,
                            // then the sum is multiplied by progress, matching the packed points.
                            tail.d(stemX * progress, (stemTopY + yOffset) * progress)
                            tail.a.quadTo(
                                (noteX + 22.0f) * progress,
                                (noteY - 26.0f + yOffset) * progress,
                                (noteX + 20.0f) * progress,
                                (noteY - 12.0f + yOffset) * progress,
                            )
                            z0.d_2.p(scope, tail, tint, z0.g_2(stemWidth, 26), 52)
                        }
                    }
                } finally {
                    (scope.u().a as x0.l_2).b(-0.0f, -shiftY)
                }
                Unit
            }
            4 -> {
                val action = target as () -> Any?
                action()
                Unit
            }
            5 -> {
                // Comparing by identity with target keeps a collection that contains itself from
                // recursing without end while it is rendered.
                if (p1 === target) "(this Collection)" else p1.toString()
            }
            6 -> {
                val map = target as Any
                val entry = p1 as Map.Entry<*, *>
                val builder = StringBuilder()
                val key = entry.key
                // Key and value each get the same identity check against the map, so an entry that
                // refers to its own map renders as "(this Map)" rather than recursing.
                builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                builder.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            7 -> {
                val action = target as (Any?, Any?) -> Any?
                val item = p1 as m.g_2
                // The action receives item.e.value and the result of applying m.c_2.j.f to item.f,
                // in that order.
                action(
                    item.e.value,
                    (m.c_2.j.f as (Any?) -> Any?).invoke(item.f),
                )
                Unit
            }
            8 -> {
                val predicate = (target as n0.e_2).f
                // When f is null, the result is true for every argument.
                if (predicate != null) {
                    predicate.c(p1)
                } else {
                    true
                }
            }
            9 -> {
                val lock = target as n5.c_2
                lock.e(null)
                Unit
            }
            10 -> {
                val node: o.g_2 = target as o.x_2
                // w runs only while v is true; otherwise the call does nothing.
                if (node.v) {
                    node.w.invoke()
                }
                Unit
            }
            11 -> {
                val observer = target as o0.t_2
                synchronized(observer.g) {
                    // Both i and its b must be non-null here; otherwise the !! throws a
                    // NullPointerException while the lock is held.
                    val scopeMap = observer.i!!
                    val scope = scopeMap.b!!
                    val token = scopeMap.d
                    var readSet = scopeMap.c
                    // The read set is created at most once per scopeMap and registered through f.m
                    // under the same lock, so later calls reuse it and do not register it again.
                    if (readSet == null) {
                        readSet = j.a0_2()
                        scopeMap.c = readSet
                        scopeMap.f.m(scope, readSet)
                    }
                    scopeMap.b(p1, token, scope, readSet)
                }
                Unit
            }
            12 -> {
                val state = target as p.v1_2
                val offset = p1 as w0.d_2
                val packed = state.c(
                    state.k,
                    offset.a,
                    state.j,
                )
                // The packed value from state.c is wrapped back into a w0.d_2 for the caller.
                w0.d_2(packed)
            }
            13 -> {
                val stats = target as JSONObject
                val day = p1 as String?
                val o2 = stats.optJSONObject(day)?.let { o ->
                    val name = day!!
                    val badMin = o.optInt("badMin")
                    // upPct defaults to 100.0 when missing. req and err stay null unless their key
                    // is present, since optInt alone would report a missing key as 0. A day with
                    // no object gives null.
                    val upPct = o.optDouble("upPct", 100.0)
                    val req = if (o.has("req")) o.optInt("req") else null
                    val err = if (o.has("err")) o.optInt("err") else null
                    SiteDay(name, badMin, upPct, req, err)
                }
                o2
            }
            14 -> {
                val state = target as u.v_2
                // p1 is negated here and the result is negated on exit, so the caller gets back
                // the consumed amount in its own sign.
                var delta = -(p1 as Float)
                // If state.d() is false for a negative delta, or state.a() is false for a positive
                // one, nothing is consumed and -0.0 is returned.
                if (delta < 0.0f && !state.d() || delta > 0.0f && !state.a()) {
                    delta = 0.0f
                } else {
                    if (!(Math.abs(state.h) <= 0.5f)) {
                        r.a_2.c("entered drag with non-zero pending scroll")
                    }
                    state.d = true
                    // Deltas build up in h until their size passes 0.5. For p1 = -3.4, delta is
                    // 3.4, h becomes 3.4, and 3 is passed on as openOffset.
                    state.h += delta
                    if (Math.abs(state.h) > 0.5f) {
                        val pending = state.h
                        val openOffset = Math.round(pending)
                        // The attempt counts only if state.f.value returns non-null and, when
                        // state.c exists, state.c also returns non-null. A null from state.c
                        // throws away the first result, so the else path runs instead.
                        var scrolled = (state.f.value as u.n_2).f(openOffset, !state.b)
                        if (scrolled != null) {
                            val approach = state.c
                            if (approach != null) {
                                val approachScrolled = approach.f(openOffset, true)
                                if (approachScrolled != null) {
                                    state.c = approachScrolled
                                } else {
                                    scrolled = null
                                }
                            }
                        }
                        // Both paths call state.h with pending − h. One passes the new result; the
                        // other first calls k() on state.k when it exists and then passes
                        // state.g().
                        if (scrolled != null) {
                            state.f(scrolled, state.b, true)
                            state.v_3.value = Unit
                            state.h(pending - state.h, scrolled)
                        } else {
                            val remeasure = state.k
                            remeasure?.k()
                            state.h(pending - state.h, state.g())
                        }
                    }
                    // Any remainder still above 0.5 after that call is taken out of delta and h is
                    // reset to zero, so the next call starts near zero.
                    if (!(Math.abs(state.h) <= 0.5f)) {
                        delta -= state.h
                        state.h = 0.0f
                    }
                }
                -delta
            }
            15 -> {
                val state = target as v.u_2
                c.c_2(4, state)
            }
            16 -> {
                val state = target as v.b0_2
                c.c_2(6, state)
            }
            17 -> {
                val predicate = target as n0.f_2?
                if (predicate != null) {
                    predicate.c(p1)
                } else true
            }
            18 -> {
                val handles = target as d5.f_2
                val node = p1 as m1.w1_2
                val handle = (node as v.z0_2).r
                val list = handles.e as MutableList<v.f0_2>?
                handles.e = if (list != null) {
                    list.add(handle)
                    list
                } else {
                    x4.a_2.B(arrayOf(handle))
                }
                // The traversal is told to skip this node's subtree and carry on, so nodes beneath
                // it are not visited by this branch.
                m1.v1_2.SkipSubtreeAndContinueTraversal
            }
            19 -> {
                val placeables = target as ArrayList<k1.m0_2>
                val placementScope = p1 as k1.l0_2
                // Each placeable is placed at offset (0, 0) in list order; an empty list places
                // nothing.
                for (i in 0..placeables.size - 1) {
                    k1.l0_2.h(placementScope, placeables[i], 0, 0)
                }
                Unit
            }
            else -> {
                val resolver = target as z1.k_2
                val request = p1 as z1.c0_2
                val weight = request.b_3
                val style = request.c
                val synthesis = request.d
                val cacheKey = request.e
                // The request is rebuilt with its first field set to null and the other four
                // copied, and only that copy is passed to resolver.a, whose .value is returned.
                resolver.a(z1.c0_2(null, weight, style, synthesis, cacheKey)).value
            }
        }
    }
}
