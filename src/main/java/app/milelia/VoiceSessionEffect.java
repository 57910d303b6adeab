/*
 * A coroutine body whose classId, from 0 to 3, picks one of four view-model actions. Case 0 does
 * nothing more, and 1 announces the end of interpreting. Case 2 cancels break ticks, stores a
 * Speaking state and speaks the notice, and 3 returns the calendar events. d builds a fresh copy
 * through k with the same view model and classId, then runs n with Unit.
 */
package app.milelia;

import app.animation.sequence.ViewModelAction;

import app.api.ChatPrompts;

import app.assistant.CalendarSource;

import app.breaks.BreakNudger;

import app.chat.ChatContext;

import app.coroutines.v_2;

import i5.c0_2;

public final class VoiceSessionEffect extends n4.i_2 implements u4.e_2 {
    /**
     * Chooses the branch in d, k and n. Values outside 0 to 2 all act as case 3.
     */
    public final int classId;
    public final AssistantViewModel viewModel;

    public VoiceSessionEffect(AssistantViewModel assistantViewModel, l4.c_2 continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.viewModel = assistantViewModel;
    }

    @Override
    public final Object d(Object scope, Object completion) {
        // Cases 0 to 2 drop n's result and return Unit. The default returns n's result, which for
        // case 3 is what CalendarSource.loadEvents produced.
        switch (this.classId) {
            case 0:
                VoiceSessionEffect effect = (VoiceSessionEffect) k((v_2) scope, (l4.c_2) completion);
                effect.n(h4.m_2.a);
                return h4.m_2.a;
            case 1:
                VoiceSessionEffect effect2 = (VoiceSessionEffect) k((v_2) scope, (l4.c_2) completion);
                effect2.n(h4.m_2.a);
                return h4.m_2.a;
            case 2:
                VoiceSessionEffect effect3 = (VoiceSessionEffect) k((v_2) scope, (l4.c_2) completion);
                effect3.n(h4.m_2.a);
                return h4.m_2.a;
            default:
                return ((VoiceSessionEffect) k((v_2) scope, (l4.c_2) completion)).n(h4.m_2.a);
        }
    }

    @Override
    public final l4.c_2 k(Object scope, l4.c_2 continuation) {
        switch (this.classId) {
            case 0:
                return new VoiceSessionEffect(this.viewModel, continuation, 0);
            case 1:
                return new VoiceSessionEffect(this.viewModel, continuation, 1);
            case 2:
                return new VoiceSessionEffect(this.viewModel, continuation, 2);
            default:
                // Any classId other than 0, 1 or 2 is rebuilt as 3, which still lands in the
                // default branch of n.
                return new VoiceSessionEffect(this.viewModel, continuation, 3);
        }
    }

    @Override
    public final Object n(Object result) {
        h4.m_2 unit = h4.m_2.a;
        AssistantViewModel assistantViewModel = this.viewModel;
        switch (this.classId) {
            case 0:
                w5.c_2.V(result);
                return unit;
            case 1:
                w5.c_2.V(result);
                // A language of exactly "ko" picks the Korean phrase. Any other language gets the
                // English one, appended after the call name.
                String language = ChatContext.current().language;
                String call = assistantViewModel.callName();
                v4.i_2.e(call, "call");
                // With callName "Mia" and language "en" the reply is "Mia, interpreting ended.".
                String reply = call.concat(language.equals("ko") ? ", 통역을 끝냈어요." : ", interpreting ended.");
                AssistantViewModel.speak$default(assistantViewModel, reply, null, null);
                return unit;
            case 2:
                w5.c_2.V(result);
                // Break ticks are cancelled before the notice is built, so the reminder stops even
                // if speaking later fails.
                BreakNudger.cancelBreakTick(assistantViewModel.getContext());
                // Only "ko" selects the Korean notice. Every other language gets the English one,
                // both led by callName().
                String offReply = ChatContext.current().language.equals("ko") ? b.l_2.A(assistantViewModel.callName(), ", 쉼표 알림을 껐어요. 설정에서 다시 켤 수 있어요.") : b.l_2.A(assistantViewModel.callName(), ", break reminders are off. You can turn them on again in Settings.");
                // Each failed attempt rebuilds the copy from a freshly read value, keeping its
                // other fields while setting Speaking, an empty string field and offReply.
                c0_2 state = assistantViewModel.state;
                Object value;
                // retry until the speaking state is stored atomically
                while (!state.f(value = state.getValue(),
                        UiState.copy((UiState) value, false, VoiceState.Speaking, "", offReply, null, null, null, null, false, false, null,
                        2033))) {}
                // The stored state keeps offReply as written, while speech gets the version with
                // markdown stripped. ViewModelAction(viewModel, 5) is the callback handed to
                // speak.
                assistantViewModel.speechOutput.speak(ChatPrompts.stripMarkdown(offReply), new ViewModelAction(assistantViewModel, 5));
                return unit;
            default:
                w5.c_2.V(result);
                // This is the only branch that returns something other than Unit.
                return CalendarSource.loadEvents(assistantViewModel.getContext());
        }
    }
}
