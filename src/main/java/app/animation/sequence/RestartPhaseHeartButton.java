/*
 * Restart callback for PhaseHeartButton: phase, onClick, modifier and the two sizes are fixed in
 * the constructor. d redraws the button with them and the composer cast from its first argument,
 * returning h4.m_2.a.
 */
package app.animation.sequence;

import app.milelia.VoiceState;

/**
 * Re-invokes PhaseHeartButton with the captured arguments.
 */
public final class RestartPhaseHeartButton implements u4.e_2 {
    public final VoiceState phase;
    public final u4.a_2 onClick;
    public final q0.m_2 modifier;
    public final float heartSize;
    public final float touchSize;

    public RestartPhaseHeartButton(VoiceState phase, u4.a_2 onClick, q0.m_2 modifier, float heartSize, float touchSize, int changed) {
        this.phase = phase;
        this.onClick = onClick;
        this.modifier = modifier;
        this.heartSize = heartSize;
        this.touchSize = touchSize;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        c0.v_2 composer = (c0.v_2) obj;
        ((Integer) obj2).intValue();
        // The flags come from the fixed constant 27649, not from the incoming int.
        int updateChangedFlags = c0.y_2.x(27649);
        // heartSize precedes touchSize here, matching the constructor order; both are float, so
        // swapping them would still compile.
        AppScreensKt.PhaseHeartButton(this.phase, this.onClick, this.modifier, this.heartSize, this.touchSize, composer, updateChangedFlags);
        return h4.m_2.a;
    }
}
