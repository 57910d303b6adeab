package app.milelia;

import app.animation.sequence.ViewModelAction;

import app.api.ChatPrompts;

import app.assistant.CalendarSource;

import app.breaks.BreakNudger;

import app.chat.ChatContext;

import app.coroutines.v_2;

import i5.c0_2;

/**
 * One class carries four coroutine bodies chosen by classId. Each copy made by k keeps that id, so
 * it runs the same body.
 */
public final class VoiceSessionEffect extends n4.i_2 implements u4.e_2 {
    public final int classId;
    public final AssistantViewModel viewModel;

    public VoiceSessionEffect(AssistantViewModel assistantViewModel, l4.c_2 continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.viewModel = assistantViewModel;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        // Every branch builds a fresh copy through k and runs it with the unit value. Only the
        // default branch returns n's result, which for id 3 is the loaded calendar events.
        switch (this.classId) {
            case 0:
                VoiceSessionEffect effect = (VoiceSessionEffect) k((v_2) obj, (l4.c_2) obj2);
                h4.m_2 unit = h4.m_2.a;
                effect.n(unit);
                return unit;
            case 1:
                VoiceSessionEffect effect2 = (VoiceSessionEffect) k((v_2) obj, (l4.c_2) obj2);
                h4.m_2 unit2 = h4.m_2.a;
                effect2.n(unit2);
                return unit2;
            case 2:
                VoiceSessionEffect effect3 = (VoiceSessionEffect) k((v_2) obj, (l4.c_2) obj2);
                h4.m_2 unit3 = h4.m_2.a;
                effect3.n(unit3);
                return unit3;
            default:
                return ((VoiceSessionEffect) k((v_2) obj, (l4.c_2) obj2)).n(h4.m_2.a);
        }
    }

    @Override
    public final l4.c_2 k(Object obj, l4.c_2 continuation) {
        // Any id above 2 falls to the default and becomes id 3. For example, classId 7 yields a
        // copy with classId 3.
        switch (this.classId) {
            case 0:
                return new VoiceSessionEffect(this.viewModel, continuation, 0);
            case 1:
                return new VoiceSessionEffect(this.viewModel, continuation, 1);
            case 2:
                return new VoiceSessionEffect(this.viewModel, continuation, 2);
            default:
                return new VoiceSessionEffect(this.viewModel, continuation, 3);
        }
    }

    @Override
    public final Object n(Object obj) {
        h4.m_2 unit = h4.m_2.a;
        AssistantViewModel assistantViewModel = this.viewModel;
        switch (this.classId) {
            case 0:
                w5.c_2.V(obj);
                return unit;
            case 1:
                w5.c_2.V(obj);
                // A language of exactly "ko" picks the Korean phrase. Any other language gets the
                // English one, appended after the default model text.
                String str = ChatContext.current().language;
                String defaultModel = assistantViewModel.getDefaultModel();
                v4.i_2.e(defaultModel, "call");
                String str2 = defaultModel.concat(str.equals("ko") ? ", 통역을 끝냈어요." : ", interpreting ended.");
                AssistantViewModel.speak$default(assistantViewModel, str2, null, null);
                return unit;
            case 2:
                w5.c_2.V(obj);
                // The break tick is cancelled before the confirmation is stored or spoken.
                BreakNudger.cancelBreakTick(assistantViewModel.getContext());
                String strConcat = ChatContext.current().language.equals("ko") ? b.l_2.A(assistantViewModel.getDefaultModel(), ", 쉼표 알림을 껐어요. 설정에서 다시 켤 수 있어요.") : b.l_2.A(assistantViewModel.getDefaultModel(), ", break reminders are off. You can turn them on again in Settings.");
                c0_2 state = assistantViewModel.state;
                Object value;
                // retry until the speaking state is stored atomically
                while (!state.f(value = state.getValue(),
                        UiState.copy((UiState) value, false, VoiceState.Speaking, "", strConcat, null, null, null, null, false, false, null,
                        2033))) {}
                // Speech starts only after the state holds Speaking with this text. Markdown is
                // stripped from the spoken copy only; the stored text keeps it.
                assistantViewModel.speechOutput.speak(ChatPrompts.stripMarkdown(strConcat), new ViewModelAction(assistantViewModel, 5));
                return unit;
            default:
                w5.c_2.V(obj);
                return CalendarSource.loadEvents(assistantViewModel.getContext());
        }
    }
}
