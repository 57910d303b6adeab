/*
 * Handles speech and microphone callbacks for the assistant view model, with kind selecting the
 * branch: a recognition activity result, a permission answer, a text update, final text, or a
 * recognizer error code. Accepted text goes to onUserMessage; otherwise pending music may resume
 * or a localized message is shown. The two state branches rebuild a UiState copy from a freshly
 * read value and retry until uiState.f accepts it.
 */
package app.animation.sequence;

import android.content.Intent;

import java.util.ArrayList;

import app.milelia.AssistantViewModel;
import app.milelia.UiState;
import app.milelia.VoiceState;
import app.chat.ErrorMessages;
import app.chat.PhraseKey;
import app.music.MusicPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SpeechResultHandler implements u4.c_2 {
    public final int kind;
    public final AssistantViewModel viewModel;

    public SpeechResultHandler(AssistantViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object f(Object obj) {
        Object result;
        AssistantViewModel assistantViewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                e.b_2 res = (e.b_2) obj;
                Intrinsics.checkNotNullParameter(res, "res");
                Intent data = res.e;
                ArrayList<String> stringArrayExtra;
                String t;
                if (data != null
                        && (stringArrayExtra = data.getStringArrayListExtra("android.speech.extra.RESULTS")) != null) {
                    t = (String) i4.l_2.f0(stringArrayExtra);
                } else {
                    t = null;
                }
                // Text is sent only when res.d is -1, the value of Activity.RESULT_OK, and the
                // text exists and is not rejected by d5.h_2.b0; a cancelled result, a missing
                // extra or rejected text resumes pending music instead.
                if (res.d == -1 && t != null && !d5.h_2.b0(t)) {
                    assistantViewModel.onUserMessage(t);
                } else {
                    MusicPlayer.resumeIfPending();
                }
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                boolean granted = (Boolean) obj;
                // Without permission, onMicClick is not called and the MicPerm phrase is shown as
                // the response.
                if (granted) {
                    assistantViewModel.onMicClick();
                } else {
                    Object[] objArr = new Object[0];
                    String it = ErrorMessages.get(PhraseKey.MicPerm, objArr);
                    assistantViewModel.setResponse(it);
                }
                result = Unit.INSTANCE;
                break;
            }
            case 2: {
                String t = (String) obj;
                Intrinsics.checkNotNullParameter(t, "t");
                i5.c0_2 uiState = assistantViewModel.state;
                Object value;
                // Retries until f accepts a copy built from the value just read, so each attempt
                // starts from the latest state; only the third field changes, to t.
                do {
                } while (!uiState.f(value = uiState.getValue(), UiState.copy((UiState) value, false, null, t, null, null, null, null, null, false, false, null, 2043)));
                result = Unit.INSTANCE;
                break;
            }
            case 3: {
                String t = (String) obj;
                Intrinsics.checkNotNullParameter(t, "t");
                assistantViewModel.onUserMessage(t);
                result = Unit.INSTANCE;
                break;
            }
            default: {
                Integer integer = (Integer) obj;
                int errorCode = integer;
                String message;
                // Codes are grouped by the phrase they select; an unlisted code, for example 3,
                // falls to SttErr with the code passed as an argument.
                switch (errorCode) {
                    case 1:
                    case 2:
                        message = ErrorMessages.get(PhraseKey.SttNet);
                        break;
                    case 6:
                    case 7:
                        message = ErrorMessages.get(PhraseKey.SttNoMatch);
                        break;
                    case 8:
                        message = ErrorMessages.get(PhraseKey.SttBusy);
                        break;
                    case 9:
                        message = ErrorMessages.get(PhraseKey.MicPerm);
                        break;
                    case 12:
                    case 13:
                        message = ErrorMessages.get(PhraseKey.SttLang);
                        break;
                    default:
                        message = ErrorMessages.get(PhraseKey.SttErr, integer);
                        break;
                }
                i5.c0_2 uiState = assistantViewModel.state;
                Object value;
                // The same retry update, setting the voice state to Idle, the third field to an
                // empty string and the fifth field to the message.
                do {
                } while (!uiState.f(value = uiState.getValue(), UiState.copy((UiState) value, false, VoiceState.Idle, "", null, message, null, null, null, false, false, null, 2025)));
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }
}
