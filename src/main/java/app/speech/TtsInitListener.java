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
    public final void onInit(int i) {
        TtsManager ttsManager = this.manager;
        TextToSpeech textToSpeech = ttsManager.textToSpeech;
        // Status 0 is TextToSpeech.SUCCESS. On failure initialized stays false, so languageReady
        // never becomes true and speak runs callbacks at once.
        if (i != 0 || textToSpeech == null) {
            return;
        }
        // Must be set before setLanguage, which returns early while it is false.
        ttsManager.initialized = true;
        ttsManager.setLanguage(ChatContext.current());
        if (ttsManager.useAlarmAudio) {
            // Usage 4 is USAGE_ALARM and content type 1 is CONTENT_TYPE_SPEECH.
            textToSpeech.setAudioAttributes(new AudioAttributes.Builder().setUsage(4).setContentType(1).build());
        }
        textToSpeech.setSpeechRate(1.0f);
        textToSpeech.setOnUtteranceProgressListener(new UtteranceListener(ttsManager));
    }
}
