/*
 * Click actions on the assistant view model, one per variant. Variant 0 advances the stored call
 * index and puts the call name into the state. Variant 1 stops speech and the current job, then
 * clears the cookie and resets the state to Idle. Variant 2 reads the cookie, and 3 and above turn
 * a Speaking phase back to Idle. Every state change uses the same loop: read the value, build a
 * copy, and retry until f returns true with that pair.
 */
package app.animation.sequence;

import app.milelia.AssistantViewModel;
import app.milelia.UiState;
import app.milelia.VoiceState;
import app.breaks.PrefStore;
import app.coroutines.e1_2;
import h4.m_2;
import i5.c0_2;
import u4.a_2;
import w5.c_2;

/**
 * Click actions on the view model, chosen by variant. Variant 2 returns the stored cookie; every
 * other variant returns the unit value. Variants 3 and above all do the same thing.
 */
public final class ViewModelAction implements a_2 {
    public final int variant;
    public final AssistantViewModel viewModel;

    public ViewModelAction(AssistantViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        // variant is fixed in the constructor, so an instance always runs the same branch and
        // returns the same kind of result.
        switch (this.variant) {
            case 0: {
                AssistantViewModel assistantViewModel = this.viewModel;
                // The index wraps after 3, so (3 + 1) % 4 = 0 and 1 becomes 2.
                PrefStore prefStore = assistantViewModel.settings;
                // cycle the call index through 0..3
                prefStore.prefs.edit().putInt("callIdx", c_2.r((prefStore.getCallIdx() + 1) % 4, 0, 3)).apply();
                // callName is called inside the loop, after the new index has been applied to the
                // preferences, so each attempt writes its current result.
                c0_2 stateFlow = assistantViewModel.state;
                Object value;
                // Re-read the state and rebuild the copy until f accepts it together with the
                // value just read, so each attempt starts from the latest state.
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.f(value, UiState.copy((UiState) value, false, null, null, null, null, null, assistantViewModel.callName(), null, false, false, null, 1983)));
                return m_2.a;
            }
            case 1: {
                AssistantViewModel assistantViewModel2 = this.viewModel;
                // Speech output, speech input and the current job are all stopped before the
                // cookie and state are cleared.
                assistantViewModel2.speechOutput.stop();
                assistantViewModel2.speechInput.release();
                e1_2 job = assistantViewModel2.currentJob;
                // With no running job, only speech, cookie and state are reset.
                if (job != null) {
                    job.c(null);
                }
                // Variant 2 reads the cookie set here, and it is cleared only after speech and the
                // job have been stopped.
                assistantViewModel2.settings.setCookie(null);
                // The reset copy sets VoiceState.Idle and one empty string, with 1000 as the final
                // argument.
                c0_2 stateFlow2 = assistantViewModel2.state;
                Object value;
                do {
                    value = stateFlow2.getValue();
                } while (!stateFlow2.f(value, UiState.copy((UiState) value, false, VoiceState.Idle, "", null, null, null, null, null, false, false, null, 1000)));
                return m_2.a;
            }
            // Unlike every other variant, this one touches no state and never calls f.
            case 2:
                // Unlike the other variants this returns a value, the stored cookie.
                return this.viewModel.settings.getCookie();
            case 3: {
                // drop back to Idle if still speaking
                c0_2 stateFlow3 = this.viewModel.state;
                Object value;
                UiState updated;
                do {
                    // current.phase comes from the value just read, so a phase that turns Speaking
                    // between attempts is still reset.
                    value = stateFlow3.getValue();
                    UiState current = (UiState) value;
                    // Only a Speaking phase changes; any other phase is written back as it is.
                    updated = current.phase == VoiceState.Speaking ? UiState.copy(current, false, VoiceState.Idle, null, null, null, null, null, null, false, false, null, 2045) : current;
                } while (!stateFlow3.f(value, updated));
                // The loop ends once f returns true, even when updated is the unchanged object
                // read at the start.
                return m_2.a;
            }
            // Variants 4 through 9 and the default repeat variant 3 exactly.
            case 4: {
                // Cases 3 to 9 and the default each hold their own copy of this loop, so a change
                // to the Speaking reset must be made in all eight.
                c0_2 stateFlow4 = this.viewModel.state;
                Object value;
                UiState updated;
                do {
                    value = stateFlow4.getValue();
                    UiState current = (UiState) value;
                    updated = current.phase == VoiceState.Speaking ? UiState.copy(current, false, VoiceState.Idle, null, null, null, null, null, null, false, false, null, 2045) : current;
                } while (!stateFlow4.f(value, updated));
                return m_2.a;
            }
            case 5: {
                c0_2 stateFlow5 = this.viewModel.state;
                Object value;
                UiState updated;
                do {
                    value = stateFlow5.getValue();
                    UiState current = (UiState) value;
                    updated = current.phase == VoiceState.Speaking ? UiState.copy(current, false, VoiceState.Idle, null, null, null, null, null, null, false, false, null, 2045) : current;
                } while (!stateFlow5.f(value, updated));
                return m_2.a;
            }
            case 6: {
                c0_2 stateFlow6 = this.viewModel.state;
                Object value;
                UiState updated;
                do {
                    value = stateFlow6.getValue();
                    UiState current = (UiState) value;
                    updated = current.phase == VoiceState.Speaking ? UiState.copy(current, false, VoiceState.Idle, null, null, null, null, null, null, false, false, null, 2045) : current;
                } while (!stateFlow6.f(value, updated));
                return m_2.a;
            }
            case 7: {
                c0_2 stateFlow7 = this.viewModel.state;
                Object value;
                UiState updated;
                do {
                    value = stateFlow7.getValue();
                    UiState current = (UiState) value;
                    updated = current.phase == VoiceState.Speaking ? UiState.copy(current, false, VoiceState.Idle, null, null, null, null, null, null, false, false, null, 2045) : current;
                } while (!stateFlow7.f(value, updated));
                return m_2.a;
            }
            case 8: {
                c0_2 stateFlow8 = this.viewModel.state;
                Object value;
                UiState updated;
                do {
                    value = stateFlow8.getValue();
                    UiState current = (UiState) value;
                    updated = current.phase == VoiceState.Speaking ? UiState.copy(current, false, VoiceState.Idle, null, null, null, null, null, null, false, false, null, 2045) : current;
                } while (!stateFlow8.f(value, updated));
                return m_2.a;
            }
            case 9: {
                c0_2 stateFlow9 = this.viewModel.state;
                Object value;
                UiState updated;
                do {
                    value = stateFlow9.getValue();
                    UiState current = (UiState) value;
                    updated = current.phase == VoiceState.Speaking ? UiState.copy(current, false, VoiceState.Idle, null, null, null, null, null, null, false, false, null, 2045) : current;
                } while (!stateFlow9.f(value, updated));
                return m_2.a;
            }
            // Negative variants and any above 9 land here and behave as variant 3.
            default: {
                c0_2 stateFlow10 = this.viewModel.state;
                Object value;
                UiState updated;
                do {
                    value = stateFlow10.getValue();
                    UiState current = (UiState) value;
                    // As in the other copies, the Speaking copy ends with 2045, and the phase test
                    // reads current.phase again on every retry.
                    updated = current.phase == VoiceState.Speaking ? UiState.copy(current, false, VoiceState.Idle, null, null, null, null, null, null, false, false, null, 2045) : current;
                } while (!stateFlow10.f(value, updated));
                return m_2.a;
            }
        }
    }
}
