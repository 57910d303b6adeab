/*
 * Callable picked by kind for two screen jobs: kind 3 reads first as a View and second as a
 * UiState, and any other kind reads first as the message list, second as the Back action, and its
 * argument as the list scope.
 */
package app.alarm;

import android.view.View;

import app.animation.sequence.AppScreensKt;
import app.animation.sequence.BackButtonContent;
import app.animation.sequence.ChatBubbleItem;
import app.milelia.UiState;
import app.milelia.VoiceState;

import java.util.ArrayList;

/**
 * One callable, chosen by kind. Kind 3 is MainScreen's effect keyed on the phase: the screen stays
 * on while the assistant listens, thinks or speaks, and may turn off again once it is idle or the
 * screen leaves. Kind 4 fills the transcript list: the title, one bubble per message (or the
 * no-history line), then Back.
 */
public final class AppScreenFunction implements u4.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public AppScreenFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object f(Object obj) {
        switch (this.kind) {
            case 3: {
                final View view = (View) this.first;
                UiState state = (UiState) this.second;
                // Every phase other than Idle keeps the screen on; the returned disposer clears it
                // when the effect ends.
                view.setKeepScreenOn(state.phase != VoiceState.Idle);
                return (c0.y_2.DisposableEffectResult) () -> view.setKeepScreenOn(false);
            }
            default: {
                l3.w_2 scope = (l3.w_2) obj;
                ArrayList messages = (ArrayList) this.first;
                l3.w_2.a(scope, AppScreensKt.historyTitle);
                // An empty list adds only the no-history line; e.g. 3 messages add one block of 3
                // items built by ChatBubbleItem.
                if (messages.isEmpty()) {
                    l3.w_2.a(scope, AppScreensKt.noHistoryLine);
                } else {
                    scope.b(messages.size(), new k0.g_2(-1094541543, true, new ChatBubbleItem(messages)));
                }
                // Back is added last, after the title and the messages.
                l3.w_2.a(scope, new k0.g_2(-1554094434, true, new BackButtonContent((u4.a_2) this.second, 1)));
                return h4.m_2.a;
            }
        }
    }
}
