/*
 * Restart callback for the avatar drawing: the constructor fixes phase, modifier, singing and
 * changed. Each call to d redraws through AvatarRenderer.drawAvatar, using the composer cast from
 * its first argument, and returns h4.m_2.a.
 */
package app.animation.sequence;

import app.milelia.VoiceState;

/**
 * Calls AvatarRenderer.drawAvatar again with the arguments it kept and the caller's changed value
 * marked as forced.
 */
public final class PhaseDrawLambda implements u4.e_2 {
    public final VoiceState phase;
    public final q0.m_2 modifier;
    public final boolean singing;
    public final int changed;

    public PhaseDrawLambda(VoiceState phase, q0.m_2 modifier, boolean singing, int changed) {
        this.phase = phase;
        this.modifier = modifier;
        this.singing = singing;
        this.changed = changed;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        // The second argument is never read. With changed = 6, changed | 1 gives 7 before it goes
        // through c0.y_2.x.
        AvatarRenderer.drawAvatar(this.phase, this.modifier, this.singing, (c0.v_2) obj, c0.y_2.x(this.changed | 1));
        return h4.m_2.a;
    }
}
