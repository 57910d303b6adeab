/*
 * Draws an animated face on a canvas from a VoiceState phase and a singing flag. drawAvatar maps
 * the two inputs to an AvatarMood, builds three looping values and a set of remembered holders
 * that mood-dependent effect objects update, picks a 15-value target pose for the mood (chosen per
 * frame for two of them), animates each value, and packs the results into an AvatarParams handed
 * with a SwitchHandlerFunction to o.o_2.a. drawBody paints the glow, stem, ball, side shapes,
 * head, cheeks, eyes, brows, nose and mouth from an AvatarParams, passing every coordinate through
 * the two mappers. drawFeatures and drawTrianglePath draw a two-segment limb. The packing helpers
 * store the raw bits of two floats in one long, x in the high half and y in the low half, and
 * drawTrianglePath unpacks that layout.
 */
package app.animation.sequence;

import app.milelia.VoiceState;
import app.alarm.g2_2;
import app.alarm.SwitchHandlerFunction;
import app.alarm.i1_2;
import app.alarm.BriefingSuspendBlock;
import app.alarm.n3_2;
import app.alarm.r1_2;
import app.alarm.s1_2;
import java.util.List;

public abstract class AvatarRenderer {

    public static final int NO_OFFSET = 0;

    /**
     * Each color is built by passing a 32-bit literal to x0.q_2.c. ColorListening and ColorLip use
     * the same literal, so they hold equal values.
     */
    public static final long ColorBase = x0.q_2.c(4294505202L);
    public static final long ColorGlow = x0.q_2.c(4293911782L);
    public static final long ColorSpeech = x0.q_2.c(4292463052L);
    public static final long ColorFace = x0.q_2.c(4294042854L);
    public static final long ColorEye = x0.q_2.c(4294363088L);
    public static final long ColorHighlight = x0.q_2.c(4281750140L);
    public static final long ColorShadow = x0.q_2.c(4279705914L);
    public static final long ColorSoft = x0.q_2.c(4294224312L);
    public static final long ColorAccent = x0.q_2.c(4290487979L);
    public static final long ColorMouth = x0.q_2.c(4293507264L);
    public static final long ColorHair = x0.q_2.c(4292239224L);
    public static final long ColorCheek = x0.q_2.c(4286195264L);
    public static final long ColorPulse = x0.q_2.c(4293955491L);
    public static final long ColorNote = x0.q_2.c(4291805893L);
    public static final long ColorListening = x0.q_2.c(4284405452L);
    public static final long ColorThinking = x0.q_2.c(4294953047L);
    public static final long ColorOutline = x0.q_2.c(4294425802L);
    public static final long ColorTrim = x0.q_2.c(4293632179L);
    public static final long ColorBrow = x0.q_2.c(4292905634L);
    public static final long ColorLip = x0.q_2.c(4284405452L);
    public static final long ColorBackdrop = x0.q_2.c(4282364584L);
    public static final long ColorGlint = x0.q_2.c(4294282147L);

    /**
     * Every remembered object below follows one pattern. The value read back is compared with the
     * c0.p_2.a marker, and a new object is created and stored with g0 only when it equals the
     * marker or when a change check reports true. The order of these read/store pairs is fixed and
     * must stay the same from call to call.
     */
    public static final void drawAvatar(
            final VoiceState phase,
            final q0.m_2 modifier,
            final boolean singing,
            final c0.v_2 composer,
            final int $changed) {
        v4.i_2.e(phase, "phase");
        composer.X(1512168648);
        // Worked example: with $changed 0, composer.d false and composer.g false, $dirty is
        // 0|2|128 = 130, and 130 & 147 is 130, which is not 146, so the drawing branch runs.
        int $dirty = $changed
                | (composer.d(phase.ordinal()) ? 4 : 2)
                | (composer.g(singing) ? 256 : 128);
        // When the check fails, none of the animation or drawing setup runs; only composer.R() is
        // called before the restart block is closed.
        if (composer.O($dirty & 1, ($dirty & 147) != 146)) {

            // The singing flag matters only when the phase is none of Listening, Thinking or
            // Speaking, so a Speaking phase wins over singing=true.
            AvatarMood voice;
            if (phase == VoiceState.Listening) {
                voice = AvatarMood.Listening;
            } else if (phase == VoiceState.Thinking) {
                voice = AvatarMood.Thinking;
            } else if (phase == VoiceState.Speaking) {
                voice = AvatarMood.Speaking;
            } else {
                voice = singing ? AvatarMood.Singing : AvatarMood.Idle;
            }

            // All three looping values share this single "avatar" object: bob runs from -1 to 1
            // over 2400 with Reverse, pulse from 0 to 1 over 650 with Reverse, and notes from 0 to
            // 1 over 3000 with Restart.
            m.z_2 inf = m.c_2.l("avatar", composer);

            m.x_2 bob = m.c_2.d(inf, -1f, 1f,
                    m.c_2.k(
                            m.c_2.n(2400, m.s_2.a, 2),
                            m.g0_2.Reverse),
                    "bob", composer, 29064);

            m.x_2 pulse = m.c_2.d(inf, 0f, 1f,
                    m.c_2.k(
                            m.c_2.n(650, m.s_2.b, 2),
                            m.g0_2.Reverse),
                    "pulse", composer, 29112);

            m.x_2 notes = m.c_2.d(inf, 0f, 1f,
                    m.c_2.k(
                            m.c_2.n(3000, m.s_2.b, 2),
                            m.g0_2.Restart),
                    "notes", composer, 29112);

            // The speech holder starts at 0f and is created once. Its PulseSequenceLambda is also
            // created once and passed with the fixed h4.m_2.a value, so it does not depend on
            // mood.
            Object rememberedSpeech = composer.L();
            c0.i_2 emptyMarker = c0.p_2.a;
            if (rememberedSpeech == emptyMarker) {
                rememberedSpeech = new r1_2(0f);
                composer.g0(rememberedSpeech);
            }
            r1_2 speech = (r1_2) rememberedSpeech;
            Object rememberedSpeechEffect = composer.L();
            if (rememberedSpeechEffect == emptyMarker) {
                rememberedSpeechEffect = new PulseSequenceLambda(speech, null, 0);
                composer.g0(rememberedSpeechEffect);
            }
            c0.y_2.e(composer, h4.m_2.a, (u4.e_2) rememberedSpeechEffect);

            Object rememberedMouth = composer.L();
            if (rememberedMouth == emptyMarker) {
                rememberedMouth = new r1_2(0f);
                composer.g0(rememberedMouth);
            }
            r1_2 mouthOpen = (r1_2) rememberedMouth;
            // The mouth effect is rebuilt whenever composer.d reports true for the mood ordinal.
            // It is passed alongside voice, so the mouth, chew and frame effects all take voice
            // rather than a constant.
            boolean mouthKeyChanged = composer.d(voice.ordinal());
            Object rememberedMouthEffect = composer.L();
            if (mouthKeyChanged || rememberedMouthEffect == emptyMarker) {
                rememberedMouthEffect = new androidx.lifecycle.StatusSpeechBlock(voice, mouthOpen, null, 1);
                composer.g0(rememberedMouthEffect);
            }
            c0.y_2.e(composer, voice, (u4.e_2) rememberedMouthEffect);
            // The raw mouthOpen value is smoothed here over a duration of 90 before it reaches
            // AvatarParams, so the face reads mouthAnim and never mouthOpen directly.
            n3_2 mouthAnim = m.d_2.a(mouthOpen.h(),
                    m.c_2.n(90, null, 6),
                    "mouth", composer, 3120);

            // The chew toggle starts as Boolean.FALSE. Its StatusSpeechBlock gets variant 2 and
            // the boolean state, while the mouth effect gets variant 1 with the float holder and
            // the frame effect gets variant 3 with the int holder.
            Object rememberedChew = composer.L();
            if (rememberedChew == emptyMarker) {
                rememberedChew = c0.y_2.q(Boolean.FALSE);
                composer.g0(rememberedChew);
            }
            i1_2 chewToggle = (i1_2) rememberedChew;
            boolean chewKeyChanged = composer.d(voice.ordinal());
            Object rememberedChewEffect = composer.L();
            if (chewKeyChanged || rememberedChewEffect == emptyMarker) {
                rememberedChewEffect = new androidx.lifecycle.StatusSpeechBlock(voice, chewToggle, null, 2);
                composer.g0(rememberedChewEffect);
            }
            c0.y_2.e(composer, voice, (u4.e_2) rememberedChewEffect);

            Object rememberedFrame = composer.L();
            if (rememberedFrame == emptyMarker) {
                rememberedFrame = new s1_2(0);
                composer.g0(rememberedFrame);
            }
            s1_2 chewFrame = (s1_2) rememberedFrame;
            boolean frameKeyChanged = composer.d(voice.ordinal());
            Object rememberedFrameEffect = composer.L();
            // Both branches build the same variant-3 StatusSpeechBlock. The effect is rebuilt on a
            // mood change or on the first call, which matches the single combined condition used
            // for the mouth and chew effects.
            if (frameKeyChanged) {
                rememberedFrameEffect = new androidx.lifecycle.StatusSpeechBlock(voice, chewFrame, null, 3);
                composer.g0(rememberedFrameEffect);
            } else if (rememberedFrameEffect == emptyMarker) {
                rememberedFrameEffect = new androidx.lifecycle.StatusSpeechBlock(voice, chewFrame, null, 3);
                composer.g0(rememberedFrameEffect);
            }
            c0.y_2.e(composer, voice, (u4.e_2) rememberedFrameEffect);

            // 15 pose values per mood; singing and speaking cycle through frames
            int frame = chewFrame.h();
            float[] targetPose;
            // The frame counter read from chewFrame picks among poses for ordinals 3 and 4. For
            // example, frame 7 gives 7 % 3 = 1 (the second pose) under ordinal 3, and 7 % 4 = 3
            // (the default pose) under ordinal 4. Ordinals 0 to 2 ignore the frame.
            switch (voice.ordinal()) {
                case 0:
                    targetPose = new float[]{7f, -2f, 3f, 2f, 7f, -2f, 3f, 2f, 2.4f, 0f, 1.5f, 0.5f, 0.15f, 0f, 0.45f};
                    break;
                case 1:
                    targetPose = new float[]{26f, 10f, 3f, 3f, 26f, 10f, 3f, 3f, 3.14f, 5f, 1.5f, 0.4f, 0.1f, 0f, 0.5f};
                    break;
                case 2:
                    targetPose = new float[]{10f, -153f, 0f, 0f, 7f, -2f, 2f, 2f, 3f, -6f, 1f, 0.3f, 0.1f, 0f, 0.4f};
                    break;
                case 3:
                    switch (frame % 3) {
                        case 0:
                            targetPose = new float[]{34f, 22f, 14f, 16f, 20f, 12f, 6f, 8f, 2.2f, 0f, 2f, 0.5f, 0.3f, 0f, 1.5f};
                            break;
                        case 1:
                            targetPose = new float[]{20f, 12f, 6f, 8f, 40f, 26f, 16f, 18f, 2.2f, 1f, 2f, 0.5f, 0.3f, 0f, 1.5f};
                            break;
                        default:
                            targetPose = new float[]{30f, 34f, 10f, 12f, 30f, 34f, 10f, 12f, 2.6f, -1f, 2f, 0.5f, 0.3f, 0f, 1.4f};
                            break;
                    }
                    break;
                case 4:
                    switch (frame % 4) {
                        case 0:
                            targetPose = new float[]{72f, 35f, 20f, 28f, 72f, 35f, 20f, 28f, 2.7f, 0f, 5f, 3.2f, 1f, 1f, 1f};
                            break;
                        case 1:
                            // Frames 1 and 3 swap the first four values with values four to seven,
                            // so the two groups alternate. In frames 0 and 2 the two groups are
                            // equal.
                            targetPose = new float[]{125f, 25f, 28f, 24f, 22f, -8f, 8f, 10f, 3.1f, 0f, 5f, 3.2f, 1f, 1f, 1f};
                            break;
                        case 2:
                            targetPose = new float[]{48f, 45f, 18f, 35f, 48f, 45f, 18f, 35f, 1.57f, 0f, 5f, 3.2f, 1f, 1f, 1f};
                            break;
                        default:
                            targetPose = new float[]{22f, -8f, 8f, 10f, 125f, 25f, 28f, 24f, 3.1f, 0f, 5f, 3.2f, 1f, 1f, 1f};
                            break;
                    }
                    break;
                default:
                    // Any ordinal outside 0 to 4 throws f5.o_2, so a new AvatarMood constant needs
                    // its own case here.
                    throw new f5.o_2();
            }

            composer.W(1495209905);
            float[] animatedChips = new float[15];
            // The loop always makes exactly 15 m.d_2.a calls between W and p, whatever the mood,
            // so the number of calls in this group never changes. Each value moves toward its
            // target over 800, and a pose change therefore blends smoothly instead of jumping.
            for (int i = 0; i < 15; i++) {
                n3_2 poseState = m.d_2.a(targetPose[i],
                        m.c_2.n(800, m.s_2.a, 2),
                        "pose", composer, 3072);
                animatedChips[i] = ((Number) poseState.getValue()).floatValue();
            }
            composer.p(false);

            // Only the last animated value, index 14, feeds dilateState. The BriefingSuspendBlock
            // is rebuilt whenever composer.f reports a change in that state, and it writes into
            // dilatePhase, which starts at 0f.
            i1_2 dilateState = c0.y_2.t(animatedChips[14], composer);
            Object rememberedDilate = composer.L();
            if (rememberedDilate == emptyMarker) {
                rememberedDilate = new r1_2(0f);
                composer.g0(rememberedDilate);
            }
            r1_2 dilatePhase = (r1_2) rememberedDilate;
            boolean dilateChanged = composer.f(dilateState);
            Object rememberedDilateEffect = composer.L();
            if (dilateChanged || rememberedDilateEffect == emptyMarker) {
                rememberedDilateEffect = new BriefingSuspendBlock(dilateState, dilatePhase, null, 2);
                composer.g0(rememberedDilateEffect);
            }
            c0.y_2.e(composer, h4.m_2.a, (u4.e_2) rememberedDilateEffect);

            // Current values are read from the holders and animations at this point, so params is
            // a new object on every pass. composer.h(params) then decides whether the
            // SwitchHandlerFunction is rebuilt around it.
            AvatarParams params = new AvatarParams(voice, phase, ((Number) bob.f.getValue()).floatValue(),
                    ((Number) pulse.f.getValue()).floatValue(), dilatePhase.h(),
                    ((Number) notes.f.getValue()).floatValue(), speech.h(),
                    ((Number) mouthAnim.getValue()).floatValue(), (Boolean) chewToggle.getValue(), animatedChips);
            boolean paramsChanged = composer.h(params);
            Object rememberedDraw = composer.L();
            if (paramsChanged || rememberedDraw == emptyMarker) {
                rememberedDraw = new SwitchHandlerFunction(3, params);
                composer.g0(rememberedDraw);
            }
            // The modifier and the remembered SwitchHandlerFunction go to o.o_2.a with the
            // constant 6. That call is the only point where this method hands params onward.
            o.o_2.a(modifier, (u4.c_2) rememberedDraw, composer, 6);
        } else {
            composer.R();
        }
        g2_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // PhaseDrawLambda captures the original $changed, not $dirty, together with the same
            // phase, modifier and singing inputs.
            endRestartGroup.d = new PhaseDrawLambda(phase, modifier, singing, $changed);
        }
    }

    /**
     * Takes degrees and scales the sine. For example, sinScaled(30, -1) gives -0.5, which is how
     * drawFeatures mirrors horizontal offsets.
     */
    public static final float sinScaled(float deg, float factor) {
        return factor * (float) Math.sin(Math.toRadians(deg));
    }

    /**
     * Takes degrees, so cosDegrees(60) is 0.5 and cosDegrees(0) is 1.
     */
    public static final float cosDegrees(float deg) {
        return (float) Math.cos(Math.toRadians(deg));
    }

    // Packs (x * scale, (y + offsetY) * scale) as two float bit patterns into one long.
    public static final long packScaledPoint(float scale, float offsetY, float x, float y) {
        // The mask on the low half is needed because a negative y makes its int bits negative, and
        // sign extension would otherwise fill the high 32 bits and overwrite x. Example: scale 2,
        // offsetY 10, x 3, y 4 packs the bits of 6f high and 28f low.
        return (long) Float.floatToRawIntBits(x * scale) << 32 | Float.floatToRawIntBits((y + offsetY) * scale) & 0xffffffffL;
    }

    /**
     * Uses the same arithmetic as packScaledPoint, so the same arguments give the same long.
     */
    public static final long packScaledPointAlt(float scale, float offsetY, float x, float y) {
        return (long) Float.floatToRawIntBits(x * scale) << 32 | Float.floatToRawIntBits((y + offsetY) * scale) & 0xffffffffL;
    }

    /**
     * With hidden true, the method returns before any drawing.
     */
    public static final void drawFeatures(z0.d_2 drawScope, float scale, float offsetY, float side, float angle, float bend, boolean hidden) {
        if (hidden) {
            return;
        }
        // side multiplies both the base offset and every sine term. With side 1 and angle 0, the
        // base is at (258, 350); with side -1 it is at (142, 350), mirrored about x 200.
        float baseX = 58f * side + 200f;
        float elbowX = sinScaled(angle, side) * 52f + baseX;
        float elbowY = cosDegrees(angle) * 52f + 350f;
        // The second segment's angle adds bend to angle. With angle 0 and bend 0 and side 1, the
        // elbow is at (258, 402) and the end is at (258, 448), because segment lengths are 52 and
        // 46.
        float foreAngle = angle + bend;
        float handX = sinScaled(foreAngle, side) * 46f + elbowX;
        float handY = cosDegrees(foreAngle) * 46f + elbowY;
        // Points are packed only after all the math is done in the 400-wide space, so scale and
        // offsetY are applied once per point.
        long shoulder = packScaledPoint(scale, offsetY, baseX, 350f);
        long elbow = packScaledPoint(scale, offsetY, elbowX, elbowY);
        long hand = packScaledPoint(scale, offsetY, handX, handY);
        long armColor = ColorBase;
        drawTrianglePath(drawScope, shoulder, elbow, hand, scale * 19f, armColor);
        // The short 22-long segment from the base along the first angle is drawn twice, first with
        // ColorBrow at width 27 and then with ColorOutline at width 23, so the second pass is
        // narrower than the first.
        float sleeveX = sinScaled(angle, side) * 22f + baseX;
        float sleeveY = cosDegrees(angle) * 22f + 350f;
        long sleeveStart = packScaledPoint(scale, offsetY, baseX, 350f);
        long sleeveEnd = packScaledPoint(scale, offsetY, sleeveX, sleeveY);
        drawScope.R(ColorBrow, sleeveStart, sleeveEnd, scale * 27f);
        long cuffStart = packScaledPoint(scale, offsetY, baseX, 350f);
        long cuffEnd = packScaledPoint(scale, offsetY, sleeveX, sleeveY);
        drawScope.R(ColorOutline, cuffStart, cuffEnd, scale * 23f);
        long handCenter = packScaledPoint(scale, offsetY, handX, handY);
        // The end point gets a ColorSpeech disc of size 13 and then a ColorBase disc of size 11 at
        // the same point, mirroring the wide-then-narrow order used for the segments.
        z0.d_2.c0(drawScope, ColorSpeech, scale * 13f, handCenter, 120);
        z0.d_2.c0(drawScope, armColor, scale * 11f, packScaledPoint(scale, offsetY, handX, handY), 120);
    }

    /**
     * Expects the three longs in the packScaledPoint layout. The path starts at start and goes
     * through middle to end as two connected segments.
     */
    public static final void drawTrianglePath(z0.d_2 drawScope, long start, long middle, long end, float width, long color) {
        x0.f_2 path = x0.g_2.a();
        // Shifting right by 32 recovers x's bits, and the cast after masking recovers y's bits,
        // the reverse of the packing helpers.
        float startX = Float.intBitsToFloat((int) (start >> 32));
        float startY = Float.intBitsToFloat((int) (start & 0xFFFFFFFFL));
        path.d(startX, startY);
        float middleX = Float.intBitsToFloat((int) (middle >> 32));
        float middleY = Float.intBitsToFloat((int) (middle & 0xFFFFFFFFL));
        path.c(middleX, middleY);
        float endX = Float.intBitsToFloat((int) (end >> 32));
        float endY = Float.intBitsToFloat((int) (end & 0xFFFFFFFFL));
        path.c(endX, endY);
        // The same path is issued twice: first in ColorSpeech with a stroke 5 wider than width,
        // then in the caller's color at width. Keeping this order puts the narrower pass after the
        // wider one.
        z0.g_2 outlineStroke = new z0.g_2(5f + width, 18);
        z0.d_2.p(drawScope, path, ColorSpeech, outlineStroke, 52);
        z0.g_2 fillStroke = new z0.g_2(width, 18);
        z0.d_2.p(drawScope, path, color, fillStroke, 52);
    }

    /**
     * Every horizontal position and every size, heights included, goes through xMapper.map; only
     * vertical positions go through yMapper.map. Layout values assume a space centered on x 200:
     * paired shapes sit at x values that sum to 400.
     */
    public static final void drawBody(z0.d_2 drawScope, AvatarParams params, AvatarXMapper xMapper, AvatarYMapper yMapper) {
        Float num290 = 290f;
        float speech = params.speech;
        Float num178 = 178f;
        Float num6 = 6f;
        Float num48 = 48f;
        Float num40 = 40f;
        Float num26 = 26f;
        Float num194 = 194f;
        Float num0 = 0f;
        Float num296 = 296f;
        Float num12 = 12f;
        Float num5 = 5f;
        Float num200 = 200f;
        VoiceState phase = params.phase;
        AvatarMood voice = params.voice;
        float pulse = params.pulse;
        long thinkingColor = ColorThinking;
        AvatarMood singingMood = AvatarMood.Singing;
        VoiceState thinking = VoiceState.Thinking;
        long listeningColor = ColorListening;
        VoiceState listening = VoiceState.Listening;

        // Glow behind the antenna: color and radius depend on phase and mood
        h4.g_2 glow;
        // Phase is checked before mood, so the Singing glow applies only when the phase is none of
        // the three named ones. Example: Listening with pulse 0.5 passes 0.38*0.5+0.22 = 0.41 to
        // x0.m_2.a and gives a second value of 0.5*12+30 = 36.
        if (phase == listening) {
            glow = new h4.g_2(new x0.m_2(x0.m_2.a(0.38f * pulse + 0.22f, listeningColor)), pulse * 12f + 30f);
        } else if (phase == thinking) {
            glow = new h4.g_2(new x0.m_2(x0.m_2.a(0.3f * pulse + 0.18f, thinkingColor)), pulse * 8f + 28f);
        } else if (phase == VoiceState.Speaking) {
            glow = new h4.g_2(new x0.m_2(x0.m_2.a(0.22f, listeningColor)), 30f);
        } else if (voice == singingMood) {
            glow = new h4.g_2(new x0.m_2(x0.m_2.a(0.3f * pulse + 0.2f, listeningColor)), pulse * 8f + 28f);
        } else {
            glow = new h4.g_2(new x0.m_2(x0.m_2.a(0.12f, listeningColor)), num26);
        }
        // ringColor is ColorThinking only in the Thinking phase; all other phases use
        // ColorListening.
        long ringColor = phase == thinking ? thinkingColor : listeningColor;
        long glowColor = ((x0.m_2) glow.d).a;
        // The second element of the glow pair becomes glowRadius after mapping, drawn at the
        // mapped point (200, 40), the same point used for the ball below.
        float glowRadius = ((Number) xMapper.map(glow.e)).floatValue();
        float glowX = ((Number) xMapper.map(num200)).floatValue();
        float glowY = ((Number) yMapper.map(num40)).floatValue();
        z0.d_2.c0(drawScope, glowColor, glowRadius,
                (long) Float.floatToRawIntBits(glowX) << 32 | Float.floatToRawIntBits(glowY) & 0xffffffffL,
                120);

        // The stem runs from y 70 to y 48 at x 200 in ColorNote with a mapped width of 6.
        float stemTopX = ((Number) xMapper.map(num200)).floatValue();
        float stemTopY = ((Number) yMapper.map(70f)).floatValue();
        long stemTop = (long) Float.floatToRawIntBits(stemTopX) << 32 | Float.floatToRawIntBits(stemTopY) & 0xffffffffL;
        float stemBottomX = ((Number) xMapper.map(num200)).floatValue();
        float stemBottomY = ((Number) yMapper.map(num48)).floatValue();
        long stemBottom = (long) Float.floatToRawIntBits(stemBottomX) << 32
                | Float.floatToRawIntBits(stemBottomY) & 0xffffffffL;
        float stemWidth = ((Number) xMapper.map(num6)).floatValue();
        drawScope.R(ColorNote, stemTop, stemBottom, stemWidth);

        float ballRadius = ((Number) xMapper.map(17f)).floatValue();
        float ballX = ((Number) xMapper.map(num200)).floatValue();
        float ballY = ((Number) yMapper.map(num40)).floatValue();
        z0.d_2.c0(drawScope, ringColor, ballRadius,
                (long) Float.floatToRawIntBits(ballX) << 32 | Float.floatToRawIntBits(ballY) & 0xffffffffL,
                120);
        // The glint sits 6 left and 6 up from the ball center at (200, 40), with a factor of 0.8
        // applied to x0.m_2.c.
        long ballGlintColor = x0.m_2.a(0.8f, x0.m_2.c);
        float ballGlintRadius = ((Number) xMapper.map(num5)).floatValue();
        float ballGlintX = ((Number) xMapper.map(num194)).floatValue();
        float ballGlintY = ((Number) yMapper.map(34f)).floatValue();
        z0.d_2.c0(drawScope, ballGlintColor, ballGlintRadius,
                (long) Float.floatToRawIntBits(ballGlintX) << 32 | Float.floatToRawIntBits(ballGlintY) & 0xffffffffL,
                120);

        // The two x values 46 and 354 are 154 from 200 on either side. Each gets an outer 42×68
        // shape in ColorFace and an inner 22×36 shape in ColorEye, both centered on that x.
        for (Number element : (List<Number>) x4.a_2.z(new Float[]{46f, 354f})) {
            float cx = element.floatValue();
            float outerX = ((Number) xMapper.map(cx - 21f)).floatValue();
            float outerY = ((Number) yMapper.map(num178)).floatValue();
            long outerTopLeft = (long) Float.floatToRawIntBits(outerX) << 32
                    | Float.floatToRawIntBits(outerY) & 0xffffffffL;
            float outerWidth = ((Number) xMapper.map(42f)).floatValue();
            float outerHeight = ((Number) xMapper.map(68f)).floatValue();
            long outerSize = (long) Float.floatToRawIntBits(outerWidth) << 32
                    | Float.floatToRawIntBits(outerHeight) & 0xffffffffL;
            z0.d_2.Q(drawScope, ColorFace, outerTopLeft, outerSize, null, 120);
            float innerX = ((Number) xMapper.map(cx - 11f)).floatValue();
            float innerY = ((Number) yMapper.map(num194)).floatValue();
            long innerTopLeft = (long) Float.floatToRawIntBits(innerX) << 32
                    | Float.floatToRawIntBits(innerY) & 0xffffffffL;
            float innerWidth = ((Number) xMapper.map(22f)).floatValue();
            float innerHeight = ((Number) xMapper.map(36f)).floatValue();
            long innerSize = (long) Float.floatToRawIntBits(innerWidth) << 32
                    | Float.floatToRawIntBits(innerHeight) & 0xffffffffL;
            z0.d_2.Q(drawScope, ColorEye, innerTopLeft, innerSize, null, 120);
        }

        // The head box starts at x 52 with width 296, so it spans 52 to 348 and is centered on
        // 200.
        float headX = ((Number) xMapper.map(52f)).floatValue();
        float headY = ((Number) yMapper.map(66f)).floatValue();
        long headTopLeft = (long) Float.floatToRawIntBits(headX) << 32
                | Float.floatToRawIntBits(headY) & 0xffffffffL;
        float headWidth = ((Number) xMapper.map(num296)).floatValue();
        float headHeight = ((Number) xMapper.map(270f)).floatValue();
        long headSize = (long) Float.floatToRawIntBits(headWidth) << 32
                | Float.floatToRawIntBits(headHeight) & 0xffffffffL;
        // The three-color brush for the head is centered at (170, 150) with a mapped size of 230.
        // The ColorSpeech outline is drawn over the filled head afterward, with a stroke of 5.
        x0.m_2[] haloColors = new x0.m_2[3];
        long white = x0.m_2.c;
        haloColors[0] = new x0.m_2(white);
        haloColors[1] = new x0.m_2(ColorBase);
        haloColors[2] = new x0.m_2(ColorGlow);
        List halo = x4.a_2.z(haloColors);
        float shineX = ((Number) xMapper.map(170f)).floatValue();
        float shineY = ((Number) yMapper.map(150f)).floatValue();
        long shineCenter = (long) Float.floatToRawIntBits(shineX) << 32
                | Float.floatToRawIntBits(shineY) & 0xffffffffL;
        float shineRadius = ((Number) xMapper.map(230f)).floatValue();
        drawScope.y(new x0.y_2(halo, shineCenter, shineRadius), headTopLeft, headSize);
        z0.g_2 headStroke = new z0.g_2(((Number) xMapper.map(num5)).floatValue(), 30);
        z0.d_2.Q(drawScope, ColorSpeech, headTopLeft, headSize, headStroke, 104);

        // Cheeks at 96 and 304 are mirrored about 200. Each is a 48×26 shape starting 24 left of
        // its x at y 254, with 0.55 passed to x0.m_2.a together with ColorSoft.
        for (Number element : (List<Number>) x4.a_2.z(new Float[]{96f, 304f})) {
            float cheekX = element.floatValue();
            long brushColor = x0.m_2.a(0.55f, ColorSoft);
            float cheekLeft = ((Number) xMapper.map(cheekX - 24f)).floatValue();
            float cheekTop = ((Number) yMapper.map(254f)).floatValue();
            long cheekTopLeft = (long) Float.floatToRawIntBits(cheekLeft) << 32
                    | Float.floatToRawIntBits(cheekTop) & 0xffffffffL;
            float cheekWidth = ((Number) xMapper.map(num48)).floatValue();
            float cheekHeight = ((Number) xMapper.map(num26)).floatValue();
            z0.d_2.Q(drawScope, brushColor, cheekTopLeft,
                    (long) Float.floatToRawIntBits(cheekWidth) << 32
                    | Float.floatToRawIntBits(cheekHeight) & 0xffffffffL, null, 120);
        }

        // Eye offset by phase ordinal
        int ordinal = phase.ordinal();
        h4.g_2 eyeOffset;
        // Ordinal 1 raises both eyes by 2, ordinal 2 moves them left 7 and up 9, and every other
        // ordinal leaves them in place.
        if (ordinal == 1) {
            eyeOffset = new h4.g_2(num0, -2f);
        } else if (ordinal == 2) {
            eyeOffset = new h4.g_2(-7f, -9f);
        } else {
            eyeOffset = new h4.g_2(num0, num0);
        }
        float offsetX = ((Number) eyeOffset.d).floatValue();
        float offsetY = ((Number) eyeOffset.e).floatValue();
        // The eye half-height shrinks as speech grows: speech 0 gives 46, speech 0.5 gives 24.84,
        // and speech 1 gives 3.68.
        float eyeHeight = (1f - 0.92f * speech) * 46f;
        for (Number element : (List<Number>) x4.a_2.z(new Float[]{142f, 258f})) {
            float cx3 = element.floatValue() + offsetX;
            float ey = offsetY + 214f;
            // Arcs replace the filled eyes only when params.flag is true and the mood is Singing.
            // Each arc spans 68 wide at ey+12, with its control point 36 above ey.
            if (params.flag && voice == singingMood) {
                // Closed, happy eyes drawn as arcs
                x0.f_2 strokePath = x0.g_2.a();
                float arcStartX = ((Number) xMapper.map(cx3 - 34f)).floatValue();
                float arcEndY = ey + 12f;
                strokePath.d(arcStartX, ((Number) yMapper.map(arcEndY)).floatValue());
                float controlX = ((Number) xMapper.map(cx3)).floatValue();
                float controlY = ((Number) yMapper.map(ey - 36f)).floatValue();
                float endX = ((Number) xMapper.map(cx3 + 34f)).floatValue();
                float endY = ((Number) yMapper.map(arcEndY)).floatValue();
                strokePath.a.quadTo(controlX, controlY, endX, endY);
                z0.g_2 blinkStroke = new z0.g_2(((Number) xMapper.map(10f)).floatValue(), 26);
                z0.d_2.p(drawScope, strokePath, ColorShadow, blinkStroke, 52);
            } else {
                // The filled eye box runs from ey-eyeHeight with height 2*eyeHeight, so it stays
                // centered on ey while speech shrinks it. Its brush is centered 8 above ey.
                List irisColors = x4.a_2.z(new x0.m_2[]{new x0.m_2(ColorHighlight), new x0.m_2(ColorShadow)});
                float irisX = ((Number) xMapper.map(cx3)).floatValue();
                float irisY = ((Number) yMapper.map(ey - 8f)).floatValue();
                long irisCenter = (long) Float.floatToRawIntBits(irisX) << 32
                        | Float.floatToRawIntBits(irisY) & 0xffffffffL;
                float irisRadius = ((Number) xMapper.map(54f)).floatValue();
                x0.y_2 irisBrush = new x0.y_2(irisColors, irisCenter, irisRadius);
                float eyeLeft = ((Number) xMapper.map(cx3 - 44f)).floatValue();
                float eyeTop = ((Number) yMapper.map(ey - eyeHeight)).floatValue();
                long irisOrigin = (long) Float.floatToRawIntBits(eyeLeft) << 32
                        | Float.floatToRawIntBits(eyeTop) & 0xffffffffL;
                float eyeWidth = ((Number) xMapper.map(88f)).floatValue();
                float eyeFullHeight = ((Number) xMapper.map(eyeHeight * 2f)).floatValue();
                drawScope.y(irisBrush, irisOrigin,
                        (long) Float.floatToRawIntBits(eyeWidth) << 32
                        | Float.floatToRawIntBits(eyeFullHeight) & 0xffffffffL);
                // Both glints appear only while speech is below 0.5, so they vanish once the eye
                // is roughly half shut.
                if (speech < 0.5f) {
                    long glintColor = x0.m_2.c;
                    float glintRadius = ((Number) xMapper.map(num12)).floatValue();
                    float glintX = ((Number) xMapper.map(cx3 - 14f)).floatValue();
                    float glintY = ((Number) yMapper.map(ey - 16f)).floatValue();
                    z0.d_2.c0(drawScope, glintColor, glintRadius,
                            (long) Float.floatToRawIntBits(glintX) << 32
                            | Float.floatToRawIntBits(glintY) & 0xffffffffL, 120);
                    long smallGlintColor = x0.m_2.a(0.85f, glintColor);
                    float smallGlintRadius = ((Number) xMapper.map(num6)).floatValue();
                    float smallGlintX = ((Number) xMapper.map(cx3 + 17f)).floatValue();
                    float smallGlintY = ((Number) yMapper.map(ey + 15f)).floatValue();
                    z0.d_2.c0(drawScope, smallGlintColor, smallGlintRadius,
                            (long) Float.floatToRawIntBits(smallGlintX) << 32
                            | Float.floatToRawIntBits(smallGlintY) & 0xffffffffL, 120);
                }
            }
        }

        // Listening tilts by -6, Thinking by -4, and Singing by -5, with phase checked first; all
        // other cases tilt by 0.
        float browTilt;
        if (phase == listening) {
            browTilt = -6f;
        } else if (phase == thinking) {
            browTilt = -4f;
        } else if (voice == singingMood) {
            browTilt = -5f;
        } else {
            browTilt = 0f;
        }
        float leftBrowTilt;
        // Only in the Thinking phase do the two brows differ: the left one moves by -10 while the
        // right one keeps -4.
        if (phase == thinking) {
            leftBrowTilt = -10f;
        } else {
            leftBrowTilt = browTilt;
        }
        z0.g_2 browStroke = new z0.g_2(((Number) xMapper.map(num5)).floatValue(), 26);
        x0.f_2 browL = x0.g_2.a();
        // The left brow runs from x 104 to x 178 and the right one from x 222 to x 296, mirrored
        // about 200. Their end heights (158/156 and 156/158) are mirrored as well.
        browL.d(((Number) xMapper.map(104f)).floatValue(), ((Number) yMapper.map(leftBrowTilt + 158f)).floatValue());
        float browLControlX = ((Number) xMapper.map(140f)).floatValue();
        float browLControlY = ((Number) yMapper.map(leftBrowTilt + 138f)).floatValue();
        float browLEndX = ((Number) xMapper.map(num178)).floatValue();
        float browLEndY = ((Number) yMapper.map(leftBrowTilt + 156f)).floatValue();
        browL.a.quadTo(browLControlX, browLControlY, browLEndX, browLEndY);
        long browColor = ColorAccent;
        z0.d_2.p(drawScope, browL, browColor, browStroke, 52);
        x0.f_2 browR = x0.g_2.a();
        browR.d(((Number) xMapper.map(222f)).floatValue(), ((Number) yMapper.map(browTilt + 156f)).floatValue());
        float browRControlX = ((Number) xMapper.map(260f)).floatValue();
        float browRControlY = ((Number) yMapper.map(browTilt + 138f)).floatValue();
        float browREndX = ((Number) xMapper.map(num296)).floatValue();
        float browREndY = ((Number) yMapper.map(browTilt + 158f)).floatValue();
        browR.a.quadTo(browRControlX, browRControlY, browREndX, browREndY);
        z0.d_2.p(drawScope, browR, browColor, browStroke, 52);

        // The nose is a 12×8 ColorMouth shape at (194, 264), which puts it centered on x 200.
        float noseX = ((Number) xMapper.map(num194)).floatValue();
        float noseY = ((Number) yMapper.map(264f)).floatValue();
        long noseTopLeft = (long) Float.floatToRawIntBits(noseX) << 32
                | Float.floatToRawIntBits(noseY) & 0xffffffffL;
        float noseWidth = ((Number) xMapper.map(num12)).floatValue();
        float noseHeight = ((Number) xMapper.map(8f)).floatValue();
        long noseSize = (long) Float.floatToRawIntBits(noseWidth) << 32
                | Float.floatToRawIntBits(noseHeight) & 0xffffffffL;
        z0.d_2.Q(drawScope, ColorMouth, noseTopLeft, noseSize, null, 120);

        // A level above 0.08 draws an open mouth whatever the phase. Otherwise Thinking gets a
        // flat line and every other case gets a curved line.
        float voiceLevel = params.level;
        if (voiceLevel > 0.08f) {
            // Example with level 0.5: size 18 and height 14 give a box from x 182 and y 293.1, 36
            // wide and 18.9 tall, centered on x 200.
            float size = 8f * voiceLevel + 14f;
            float height = voiceLevel * 20f + 4f;
            float mouthLeft = 200f - size;
            float mouthLeftX = ((Number) xMapper.map(mouthLeft)).floatValue();
            float halfDrop = 0.35f * height;
            float mouthTop = 298f - halfDrop;
            float mouthTopY = ((Number) yMapper.map(mouthTop)).floatValue();
            long fromLeft = (long) Float.floatToRawIntBits(mouthLeftX) << 32
                    | Float.floatToRawIntBits(mouthTopY) & 0xffffffffL;
            float mouthWidth = 2f * size;
            float mouthWidthMapped = ((Number) xMapper.map(mouthWidth)).floatValue();
            float mouthHeight = 1.35f * height;
            float mouthHeightMapped = ((Number) xMapper.map(mouthHeight)).floatValue();
            long rectSize = (long) Float.floatToRawIntBits(mouthWidthMapped) << 32
                    | Float.floatToRawIntBits(mouthHeightMapped) & 0xffffffffL;
            z0.d_2.Q(drawScope, ColorCheek, fromLeft, rectSize, null, 120);
            // The inner ColorPulse shape appears only when height exceeds 9, which means a level
            // above 0.25. With level 0.5 it starts at (190.1, 302.9) and is 19.8 wide and 9.8
            // tall.
            if (height > 9.0f) {
                float tongueX = ((Number) xMapper.map(200f - size * 0.55f)).floatValue();
                float tongueY = ((Number) yMapper.map(halfDrop + 298f)).floatValue();
                long fromLeft2 = (long) Float.floatToRawIntBits(tongueX) << 32
                        | Float.floatToRawIntBits(tongueY) & 0xffffffffL;
                float tongueWidth = ((Number) xMapper.map(size * 1.1f)).floatValue();
                float tongueHeight = ((Number) xMapper.map(height * 0.7f)).floatValue();
                long rectSize2 = (long) Float.floatToRawIntBits(tongueWidth) << 32
                        | Float.floatToRawIntBits(tongueHeight) & 0xffffffffL;
                z0.d_2.Q(drawScope, ColorPulse, fromLeft2, rectSize2, null, 120);
            }
            // The ColorHair outline reuses the outer box and is drawn last, so it sits over both
            // filled shapes, with a stroke of 2.5.
            float outlineX = ((Number) xMapper.map(mouthLeft)).floatValue();
            float outlineY = ((Number) yMapper.map(mouthTop)).floatValue();
            long fromLeft3 = (long) Float.floatToRawIntBits(outlineX) << 32
                    | Float.floatToRawIntBits(outlineY) & 0xffffffffL;
            float outlineWidth = ((Number) xMapper.map(mouthWidth)).floatValue();
            float outlineHeight = ((Number) xMapper.map(mouthHeight)).floatValue();
            long rectSize3 = (long) Float.floatToRawIntBits(outlineWidth) << 32
                    | Float.floatToRawIntBits(outlineHeight) & 0xffffffffL;
            z0.g_2 openingStroke = new z0.g_2(((Number) xMapper.map(2.5f)).floatValue(), 30);
            z0.d_2.Q(drawScope, ColorHair, fromLeft3, rectSize3, openingStroke, 104);
        } else if (phase == thinking) {
            float lineStartX = ((Number) xMapper.map(188f)).floatValue();
            float lineStartY = ((Number) yMapper.map(num296)).floatValue();
            long lineStart = (long) Float.floatToRawIntBits(lineStartX) << 32
                    | Float.floatToRawIntBits(lineStartY) & 0xffffffffL;
            float lineEndX = ((Number) xMapper.map(212f)).floatValue();
            float lineEndY = ((Number) yMapper.map(num296)).floatValue();
            long lineEnd = (long) Float.floatToRawIntBits(lineEndX) << 32
                    | Float.floatToRawIntBits(lineEndY) & 0xffffffffL;
            float lineWidth = ((Number) xMapper.map(num5)).floatValue();
            drawScope.R(ColorHair, lineStart, lineEnd, lineWidth);
        } else {
            // The curve runs from x 176 to x 224 at y 290, with its control point at (200, 311)
            // below the ends, drawn with a stroke of 5 in ColorHair.
            x0.f_2 smile = x0.g_2.a();
            smile.d(((Number) xMapper.map(176f)).floatValue(), ((Number) yMapper.map(num290)).floatValue());
            float smileControlX = ((Number) xMapper.map(num200)).floatValue();
            float smileControlY = ((Number) yMapper.map(311f)).floatValue();
            float smileEndX = ((Number) xMapper.map(224f)).floatValue();
            float smileEndY = ((Number) yMapper.map(num290)).floatValue();
            smile.a.quadTo(smileControlX, smileControlY, smileEndX, smileEndY);
            z0.g_2 smileStroke = new z0.g_2(((Number) xMapper.map(num5)).floatValue(), 26);
            z0.d_2.p(drawScope, smile, ColorHair, smileStroke, 52);
        }
    }
}
