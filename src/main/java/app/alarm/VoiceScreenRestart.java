/*
 * Restart callback for VoiceScreen: d casts first to AssistantViewModel and the composer to v_2
 * before calling it.
 */
package app.alarm;

import app.milelia.AssistantViewModel;
import app.milelia.VoiceScreenKt;

/**
 * Restart lambda of the voice screen: calls it again with the kept view model and the caller's
 * changed value marked as forced.
 */
public final class VoiceScreenRestart implements u4.e_2 {
    public final int changed;
    public final int kind;
    public final Object first;

    public VoiceScreenRestart(int changed, int kind, Object first) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
    }

    @Override
    public final Object d(Object composer, Object ignored) {
        // changed | 1 sets the lowest bit and keeps the rest, e.g. 6 becomes 7.
        VoiceScreenKt.VoiceScreen((AssistantViewModel) this.first, (v_2) composer, y_2.x(this.changed | 1));
        return h4.m_2.a;
    }
}
