/*
 * Click action that switches the assistant to one language. When the chip was not already
 * selected, it halts speech, records the language in the preferences and in ChatContext, points
 * speech output at it and resets the UI state in a retry loop; in both cases it then calls onDone.
 * ChatContext.setLanguage must run before ChatContext.language() is read for speech output and for
 * the new state.
 */
package app.animation.sequence;

import app.milelia.AssistantViewModel;
import app.milelia.UiState;
import app.milelia.VoiceState;
import app.chat.ChatContext;
import app.chat.ErrorMessages;
import app.chat.Language;
import app.chat.PhraseKey;

import app.coroutines.e1_2;

/**
 * Click action for a language chip. Choosing the already selected language does nothing except
 * call onDone.
 */
public final class SelectLanguageAction implements u4.a_2 {
    public final boolean alreadySelected;
    public final AssistantViewModel viewModel;
    public final Language language;
    public final u4.a_2 onDone;

    public SelectLanguageAction(boolean alreadySelected, AssistantViewModel viewModel, Language language, u4.a_2 onDone) {
        super();
        this.alreadySelected = alreadySelected;
        this.viewModel = viewModel;
        this.language = language;
        this.onDone = onDone;
    }

    @Override
    public final Object a() {
        // alreadySelected was fixed when the action was built; the current language is not read
        // again here.
        if (!this.alreadySelected) {
            // Stops any speech activity, stores the new language and resets the UI state for it.
            AssistantViewModel viewModel = this.viewModel;
            String tag = this.language.tag;
            // Speech output, speech input, the running job and the pending locale are all cleared
            // before the new language is stored.
            viewModel.speechOutput.stop();
            viewModel.speechInput.release();
            e1_2 job = viewModel.currentJob;
            if (job != null) {
                // c(null) is called only when a job is present; a null currentJob skips it.
                job.c(null);
            }
            viewModel.pendingLocale = null;
            viewModel.translationMode = false;
            viewModel.speechInput.language = null;
            // The preference stores language.code under "lang", while ChatContext receives
            // language.tag; both come from the same Language.
            viewModel.settings.prefs.edit().putString("lang", this.language.code).apply();
            ChatContext.setLanguage(tag);
            // Speech output is given ChatContext.language() after setLanguage, not the raw tag.
            viewModel.speechOutput.setLanguage(ChatContext.language());
            i5.c0_2 stateFlow = viewModel.state;
            // This is a compare-and-set loop. If f fails because another writer changed the state,
            // the copy is rebuilt from the latest value and retried.
            while (true) {
                Object old = stateFlow.getValue();
                UiState oldState = (UiState) old;
                Language currentLanguage = ChatContext.language();
                // defaultModel and the note are recomputed on every attempt, so a retry uses their
                // current values rather than those of the failed try.
                String defaultModel = viewModel.callName();
                // The note is set only when speech output is unavailable. Otherwise it is null.
                String note = viewModel.speechOutput.languageReady ? null : ErrorMessages.get(PhraseKey.VoiceMissingNote);
                // Each attempt copies the state it just read, setting VoiceState.Idle and two
                // empty strings. The loop exits only once f returns true.
                if (stateFlow.f(old, UiState.copy(oldState, false, VoiceState.Idle, "", "", note, null, defaultModel, currentLanguage, false, false, null, 1825))) {
                    break;
                }
            }
        }
        // onDone runs in both cases, including when the language was already selected.
        this.onDone.a();
        return h4.m_2.a;
    }
}
