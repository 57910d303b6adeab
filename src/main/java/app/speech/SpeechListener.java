/*
 * Bridges Android speech-recognition callbacks to the three handlers held by a
 * SpeechRecognizerManager. Final results send the first transcript to resultHandler when it is
 * non-null and not flagged by b0; otherwise they are turned into ERROR_NO_MATCH and sent to
 * errorHandler. Partial results forward any non-null first transcript to partialResultHandler, and
 * recognizer errors pass their code straight to errorHandler. The other lifecycle callbacks are
 * ignored.
 */
package app.speech;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import d5.StringsUtilKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class SpeechListener implements RecognitionListener {
    public final SpeechRecognizerManager manager;

    public SpeechListener(SpeechRecognizerManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onBeginningOfSpeech() {
    }

    @Override
    public final void onBufferReceived(byte[] buffer) {
    }

    @Override
    public final void onEndOfSpeech() {
    }

    @Override
    public final void onEvent(int eventType, Bundle params) {
    }

    @Override
    public final void onReadyForSpeech(Bundle bundle) {
    }

    @Override
    public final void onRmsChanged(float rmsdB) {
    }

    @Override
    public final void onResults(Bundle bundle) {
        SpeechRecognizerManager speechRecognizerManager = this.manager;
        ArrayList<String> results;
        String text;
        // getStringArrayList returns null when the key is absent, so a null bundle, a missing
        // list, or an empty list (via firstOrNull) all leave text null.
        if (bundle != null && (results = bundle.getStringArrayList("results_recognition")) != null) {
            text = (String) CollectionsKt.firstOrNull(results);
        } else {
            text = null;
        }
        if (text != null && !StringsUtilKt.b0(text)) {
            speechRecognizerManager.resultHandler.f(text);
            return;
        }
        // A missing or blank transcript is reported as "no match".
        onError(SpeechRecognizer.ERROR_NO_MATCH);
    }

    @Override
    public final void onPartialResults(Bundle bundle) {
        SpeechRecognizerManager speechRecognizerManager = this.manager;
        ArrayList<String> results;
        String text;
        if (bundle != null && (results = bundle.getStringArrayList("results_recognition")) != null) {
            text = (String) CollectionsKt.firstOrNull(results);
        } else {
            text = null;
        }
        // There is no b0 check here: any non-null partial text, even empty, is forwarded, and a
        // missing partial never raises an error.
        if (text != null) {
            speechRecognizerManager.partialResultHandler.f(text);
        }
    }

    /**
     * Error codes pass through unchanged; onResults also comes here with ERROR_NO_MATCH.
     */
    @Override
    public final void onError(int error) {
        this.manager.errorHandler.f(error);
    }
}
