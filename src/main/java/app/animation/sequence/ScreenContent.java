/*
 * Runs one of three behaviours fixed by the constructor that built the object. The tab branch
 * composes the pin pad until paired. After pairing, it compares the Tab in contentState and picks
 * one AppScreensKt screen. Every callback handed to a screen there is a StateUpdate on that same
 * contentState, so screens change tabs only through action codes. The scroll branch keeps a
 * running float in holder.d and works each time on the difference from that total.
 */
package app.animation.sequence;

import app.milelia.AssistantViewModel;
import app.milelia.Tab;
import app.milelia.UiState;

import app.alarm.i1_2;

import p.t1_2;
import p.v1_2;

/**
 * One callable with three behaviours chosen by kind. Kind 0 composes the language screen, kind 1
 * applies a scroll delta, and any other kind composes the tab content. What first, second and
 * third hold depends on kind.
 */
public final class ScreenContent implements u4.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    // The last argument is ignored: this constructor always builds the language-screen variant.
    public ScreenContent(AssistantViewModel viewModel, UiState state, u4.a_2 onClick, int kind) {
        this.kind = 0;
        this.first = viewModel;
        this.second = state;
        this.third = onClick;
    }

    @Override
    public final Object d(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                AssistantViewModel viewModel = (AssistantViewModel) this.first;
                UiState state = (UiState) this.second;
                u4.a_2 onClick = (u4.a_2) this.third;
                c0.v_2 composer = (c0.v_2) arg1;
                ((Number) arg2).intValue();
                // This passes c0.y_2.x(385), while the tab branch passes 384 directly to the same
                // screen.
                AppScreensKt.LanguageScreen(viewModel, state, onClick, composer, c0.y_2.x(385));
                return h4.m_2.a;
            }
            case 1: {
                v4.o_2 holder = (v4.o_2) this.first;
                v1_2 scrollState = (v1_2) this.second;
                t1_2 container = (t1_2) this.third;
                float value = (Float) arg1;
                ((Number) arg2).floatValue();
                // The delta is value minus the running total. With holder.d at 10 and value 25, 15
                // goes to scrollState.d; holder.d must hold a Float or the cast throws.
                long delta = scrollState.h(scrollState.d(value - (Float) holder.d));
                v1_2 innerState = container.a;
                float consumed = scrollState.d(scrollState.g(innerState.c(innerState.k, delta, 1)));
                // Only the consumed amount is added, so unconsumed scroll comes back next time.
                // From 10 with value 25 and 5 consumed, holder.d becomes 15, and the same value
                // then yields 10.
                holder.d = (Float) holder.d + consumed;
                return h4.m_2.a;
            }
            default: {
                UiState uiState = (UiState) this.second;
                AssistantViewModel viewModel = (AssistantViewModel) this.first;
                i1_2 contentState = (i1_2) this.third;
                c0.v_2 composer = (c0.v_2) arg1;
                int changed = (Integer) arg2;
                // The test is false only when bit 0 is clear and bit 1 is set, as with changed 2.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Until paired only the pin pad is shown; afterwards the selected tab decides the screen.
                    if (!uiState.paired) {
                        composer.W(531074675);
                        AppScreensKt.PinEntryPad(viewModel, uiState, composer, 0);
                        composer.p(false);
                    } else if (contentState.getValue() == Tab.Transcript) {
                        composer.W(531076696);
                        Object remembered = composer.L();
                        if (remembered == c0.p_2.a) {
                            // Action 7 sets Tab.Talk, so leaving the transcript reaches
                            // MainScreen.
                            remembered = new StateUpdate(contentState, 7);
                            composer.g0(remembered);
                        }
                        AppScreensKt.TranscriptScreen(uiState, (u4.a_2) remembered, composer, 48);
                        composer.p(false);
                    } else if (contentState.getValue() == Tab.Settings) {
                        composer.W(531079845);
                        Object rememberedBack = composer.L();
                        if (rememberedBack == c0.p_2.a) {
                            // Action 8 sets Talk for going back, and action 9 sets Language for
                            // opening the language screen.
                            rememberedBack = new StateUpdate(contentState, 8);
                            composer.g0(rememberedBack);
                        }
                        u4.a_2 onBack = (u4.a_2) rememberedBack;
                        Object rememberedOpenLang = composer.L();
                        if (rememberedOpenLang == c0.p_2.a) {
                            rememberedOpenLang = new StateUpdate(contentState, 9);
                            composer.g0(rememberedOpenLang);
                        }
                        AppScreensKt.SettingsScreen(viewModel, uiState, onBack, (u4.a_2) rememberedOpenLang, composer, 3456);
                        composer.p(false);
                    } else if (contentState.getValue() == Tab.Language) {
                        composer.W(531084350);
                        Object rememberedBack = composer.L();
                        if (rememberedBack == c0.p_2.a) {
                            // Action 10 sets Settings, so this language screen returns to settings
                            // rather than to the main screen.
                            rememberedBack = new StateUpdate(contentState, 10);
                            composer.g0(rememberedBack);
                        }
                        AppScreensKt.LanguageScreen(viewModel, uiState, (u4.a_2) rememberedBack, composer, 384);
                        composer.p(false);
                    } else if (contentState.getValue() == Tab.Songs) {
                        composer.W(531087535);
                        Object remembered = composer.L();
                        if (remembered == c0.p_2.a) {
                            // Action 11 sets Talk, returning to MainScreen.
                            remembered = new StateUpdate(contentState, 11);
                            composer.g0(remembered);
                        }
                        AppScreensKt.SongsScreen((u4.a_2) remembered, composer, 6);
                        composer.p(false);
                    } else {
                        composer.W(531089925);
                        Object rememberedOpenTranscript = composer.L();
                        if (rememberedOpenTranscript == c0.p_2.a) {
                            // Actions 12, 13 and 6 set Transcript, Settings and Songs, so
                            // MainScreen can open each of the other tabs.
                            rememberedOpenTranscript = new StateUpdate(contentState, 12);
                            composer.g0(rememberedOpenTranscript);
                        }
                        u4.a_2 onOpenTranscript = (u4.a_2) rememberedOpenTranscript;
                        Object rememberedOpenSettings = composer.L();
                        if (rememberedOpenSettings == c0.p_2.a) {
                            rememberedOpenSettings = new StateUpdate(contentState, 13);
                            composer.g0(rememberedOpenSettings);
                        }
                        u4.a_2 onOpenSettings = (u4.a_2) rememberedOpenSettings;
                        Object rememberedOpenSongs = composer.L();
                        if (rememberedOpenSongs == c0.p_2.a) {
                            rememberedOpenSongs = new StateUpdate(contentState, 6);
                            composer.g0(rememberedOpenSongs);
                        }
                        AppScreensKt.MainScreen(viewModel, uiState, onOpenTranscript, onOpenSettings, (u4.a_2) rememberedOpenSongs, composer, 28032);
                        composer.p(false);
                    }
                } else {
                    composer.R();
                }
                return h4.m_2.a;
            }
        }
    }

    /**
     * The parameter order differs from the field order: the view model goes to first and uiState
     * to second.
     */
    public ScreenContent(UiState uiState, AssistantViewModel assistantViewModel, i1_2 contentState) {
        this.kind = 2;
        this.second = uiState;
        this.first = assistantViewModel;
        this.third = contentState;
    }

    /**
     * The scroll branch needs holder.d to start as a Float.
     */
    public ScreenContent(v4.o_2 holder, v1_2 scrollState, t1_2 container) {
        this.kind = 1;
        this.first = holder;
        this.second = scrollState;
        this.third = container;
    }
}
