/*
 * Value object with final fields for one avatar frame. The constructor fills ten fields and copies
 * six of them into alias fields. equals and hashCode look only at the ten primary ones, so two
 * frames compare by value.
 */
package app.animation.sequence;

import java.util.Arrays;

/**
 * One frame of the avatar: the mood, the assistant's phase and the animated values drawAvatar
 * computes, handed to the draw callback (drawBody and SwitchHandler's body). The body reads some
 * values under other names: state = voice, motion = pose, bounce = bob, notePhase = notes,
 * flag = chew, level = mouth. dilate is the rotation angle of the frame loop.
 */
public final class AvatarParams {
    public final AvatarMood voice;
    public final app.milelia.VoiceState phase;
    public final float bob;
    public final float pulse;
    public final float dilate;
    public final float notes;
    public final float speech;
    public final float mouth;
    public final boolean chew;
    public final float[] pose;

    public final AvatarMood state;
    public final float[] motion;
    public final float bounce;
    public final float notePhase;
    public final boolean flag;
    public final float level;

    public AvatarParams(AvatarMood voice, app.milelia.VoiceState phase, float bob, float pulse, float dilate, float notes, float speech, float mouth, Boolean chew, float[] pose) {
        this.voice = voice;
        this.phase = phase;
        this.bob = bob;
        this.pulse = pulse;
        this.dilate = dilate;
        this.notes = notes;
        this.speech = speech;
        this.mouth = mouth;
        // A null chew is stored as false, so frames built with null and with false are equal.
        this.chew = chew != null && chew;
        // The array is kept as passed, not copied, and motion below is the same array object.
        this.pose = pose;
        this.state = voice;
        this.motion = pose;
        this.bounce = bob;
        this.notePhase = notes;
        this.flag = this.chew;
        this.level = mouth;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvatarParams)) {
            return false;
        }
        AvatarParams o = (AvatarParams) other;
        // Floats compare with ==, and pose compares by content, so two frames with equal values
        // and separate but equal pose arrays are equal.
        return voice == o.voice && phase == o.phase && bob == o.bob && pulse == o.pulse && dilate == o.dilate && notes == o.notes
                && speech == o.speech && mouth == o.mouth && chew == o.chew && Arrays.equals(pose, o.pose);
    }

    @Override
    public int hashCode() {
        // Each float and chew is boxed into the array, and pose adds its content hash, which
        // matches the content comparison in equals.
        return Arrays.hashCode(new Object[]{voice, phase, bob, pulse, dilate, notes, speech, mouth, chew, Arrays.hashCode(pose)});
    }
}
