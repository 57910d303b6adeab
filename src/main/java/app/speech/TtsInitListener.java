/*
 * Completes TtsManager setup once the TextToSpeech engine reports its init status: on success it
 * marks the manager initialized, applies the current chat language, optionally routes output as
 * alarm-usage speech, sets normal speech rate and attaches an UtteranceListener so finished
 * utterances reach the manager.
 */
package app.speech;

import android.media.AudioAttributes;
import android.speech.tts.TextToSpeech;

import app.chat.ChatContext;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final TtsManager manager;

    public TtsInitListener(TtsManager ttsManager) {
        this.manager = ttsManager;
    }

    @Override
    public final void onInit(int status) {
        TtsManager ttsManager = this.manager;
        TextToSpeech textToSpeech = ttsManager.textToSpeech;
        // On failure initialized stays false, so languageReady never becomes true and speak runs
        // callbacks at once.
        if (status != TextToSpeech.SUCCESS || textToSpeech == null) {
            return;
        }
        // This must come before setLanguage, which does nothing while initialized is false.
        ttsManager.initialized = true;
        ttsManager.setLanguage(ChatContext.current());
        if (ttsManager.useAlarmAudio) {
            textToSpeech.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
        }
        textToSpeech.setSpeechRate(1.0f);
        textToSpeech.setOnUtteranceProgressListener(new UtteranceListener(ttsManager));
    }
}
