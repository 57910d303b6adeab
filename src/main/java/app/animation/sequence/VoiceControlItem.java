/*
 * Supplies the content of one of two items, chosen by variant: an accent text saying whether voice
 * output is on, or a Disconnect text button. The view model is read for the voice state and is
 * captured by the button's click action.
 */
package app.animation.sequence;

import app.milelia.AssistantViewModel;
import app.chat.ErrorMessages;
import app.chat.PhraseKey;
import app.alarm.p_2;
import app.alarm.v_2;
import g2.k_2;
import h4.m_2;
import l3.r_2;
import q0.j_2;
import s.h_2;
import u4.a_2;
import u4.f_2;
import w5.c_2;

public final class VoiceControlItem implements f_2 {
    /**
     * 0 selects the voice status text; any other value, not only 1, selects the Disconnect button.
     */
    public final int variant;
    public final AssistantViewModel viewModel;

    public VoiceControlItem(AssistantViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        switch (variant) {
            case 0:
                r_2 item = (r_2) obj;
                v_2 composer = (v_2) obj2;
                int flags = ((Integer) obj3).intValue();
                v4.i_2.e(item, "$this$item");
                // The second argument to O is false only when bit 4 of flags is set and bit 0 is
                // clear: flags 16 gives false, while 17 or 0 give true.
                if (composer.O(flags & 1, (flags & 17) != 16)) {
                    // languageReady alone picks the wording: true keeps VoiceOn, false switches to
                    // VoiceOff.
                    boolean enabled = this.viewModel.speechOutput.languageReady;
                    PhraseKey phraseKey = PhraseKey.VoiceOn;
                    if (!enabled) {
                        phraseKey = PhraseKey.VoiceOff;
                    }
                    n3.p_2.b(ErrorMessages.get(phraseKey), h_2.f(j_2.a, 0.85f), ButtonComponents.AccentText, c_2.D(10), null, null, 0L, new k_2(3), 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130544);
                } else {
                    composer.R();
                }
                return m_2.a;
            default:
                r_2 item2 = (r_2) obj;
                v_2 composer2 = (v_2) obj2;
                int flags2 = ((Integer) obj3).intValue();
                v4.i_2.e(item2, "$this$item");
                if (composer2.O(flags2 & 1, (flags2 & 17) != 16)) {
                    String label = ErrorMessages.get(PhraseKey.Disconnect);
                    // reuse the remembered click action unless the view model changed
                    boolean changed = composer2.h(this.viewModel);
                    Object onClick = composer2.L();
                    // A fresh ViewModelAction is built and stored with g0 when h returns true or L
                    // returns the sentinel p_2.a; otherwise the action already stored is passed to
                    // the button.
                    if (changed || onClick == p_2.a) {
                        // Variant 1 of ViewModelAction stops speech and the running job and
                        // clears the cookie and state.
                        onClick = new ViewModelAction(this.viewModel, 1);
                        composer2.g0(onClick);
                    }
                    ButtonComponents.TextButton(label, (a_2) onClick, null, false, true, composer2, 24576, 12);
                } else {
                    composer2.R();
                }
                return m_2.a;
        }
    }
}
