/*
 * Stored recomposition restarts for two screens. The constructor captures the caller's changed
 * value and the screen's arguments. When handed a composer, d dispatches on kind to call the
 * matching screen again with those arguments: kind 1 is the PIN pad, any other kind the transcript
 * screen.
 */
package c0;

import app.animation.sequence.AppScreensKt;
import app.milelia.AssistantViewModel;
import app.milelia.UiState;

/**
 * Restart lambdas of two screens, chosen by kind: each calls its screen again with the arguments it
 * kept and the caller's changed value marked as forced.
 */
public final class RestartScreen implements u4.e_2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public RestartScreen(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object d(Object composer, Object ignored) {
        int flags = y_2.x(this.changed | 1);
        // The constructor does not check first and second, so a kind whose casts do not fit them
        // throws ClassCastException here.
        switch (this.kind) {
            case 1:
                AppScreensKt.PinEntryPad((AssistantViewModel) this.first, (UiState) this.second, (v_2) composer, flags);
                break;
            default:
                AppScreensKt.TranscriptScreen((UiState) this.first, (u4.a_2) this.second, (v_2) composer, flags);
                break;
        }
        return h4.m_2.a;
    }
}
