/*
 * Restart callback for SettingsScreen: the constructor fixes the view model, the state and the
 * back and language actions, and d redraws the screen with them. Its composer and flag types are
 * the v_2 and y_2 imported from app.alarm, not the c0 types used by the neighbouring restart
 * classes.
 */
package app.animation.sequence;

import app.milelia.AssistantViewModel;
import app.milelia.UiState;
import app.alarm.v_2;
import app.alarm.y_2;
import h4.m_2;
import u4.a_2;
import u4.e_2;

/**
 * Two-argument content that shows SettingsScreen with the captured view model, state and
 * actions.
 */
public final class RestartSettingsScreen implements e_2 {
    public final a_2 onBack;
    public final a_2 onOpenLang;
    public final UiState state;
    public final AssistantViewModel viewModel;

    public RestartSettingsScreen(AssistantViewModel viewModel, UiState state, a_2 onBack, a_2 onOpenLang, int changed) {
        this.viewModel = viewModel;
        this.state = state;
        this.onBack = onBack;
        this.onOpenLang = onOpenLang;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        // A first argument that is not an app.alarm.v_2 throws ClassCastException here.
        v_2 composer = (v_2) obj;
        ((Integer) obj2).getClass();
        // The flags for the screen come from this fixed call, not from the second argument.
        int flags = y_2.x(3457);
        // The four final fields are copied to locals; the values are the ones set in the
        // constructor.
        AssistantViewModel assistantViewModel = this.viewModel;
        UiState uiState = this.state;
        a_2 clickAction = this.onBack;
        a_2 clickAction2 = this.onOpenLang;
        // The back action is passed before the language action, in the same order the constructor
        // takes them.
        AppScreensKt.SettingsScreen(assistantViewModel, uiState, clickAction, clickAction2, composer, flags);
        return m_2.a;
    }
}
