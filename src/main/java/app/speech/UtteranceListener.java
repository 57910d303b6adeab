/*
 * Forwards engine progress to TtsManager: completion and both error callbacks call
 * onSpeechFinished, so the speak callback path is the same whether an utterance ends normally or
 * fails; start is ignored.
 */
package app.speech;

import android.speech.tts.UtteranceProgressListener;

public final class UtteranceListener extends UtteranceProgressListener {
    public final TtsManager manager;

    public UtteranceListener(TtsManager ttsManager) {
        this.manager = ttsManager;
    }

    @Override
    public final void onDone(String utteranceId) {
        this.manager.onSpeechFinished();
    }

    @Override
    public final void onStart(String utteranceId) {
    }

    @Override
    public final void onError(String utteranceId) {
        this.manager.onSpeechFinished();
    }

    @Override
    public final void onError(String utteranceId, int errorCode) {
        this.manager.onSpeechFinished();
    }
}
