/*
 * Holds the application context, the three handlers that SpeechListener calls for partial results,
 * final results and errors, the current SpeechRecognizer and a volatile language setting, and
 * tears the recognizer down on release.
 */
package app.speech;

import android.app.Application;
import android.content.Context;
import android.speech.SpeechRecognizer;

import app.animation.sequence.SpeechResultHandler;
import app.chat.Language;

import w5.CoroutineUtils;

public final class SpeechRecognizerManager {
    public final SpeechResultHandler partialResultHandler;
    public final SpeechResultHandler resultHandler;
    public final SpeechResultHandler errorHandler;
    public final Context context;
    public SpeechRecognizer recognizer;
    public volatile Language language;

    public SpeechRecognizerManager(Application application, SpeechResultHandler partialResultHandler, SpeechResultHandler resultHandler, SpeechResultHandler errorHandler) {
        this.context = application;
        this.partialResultHandler = partialResultHandler;
        this.resultHandler = resultHandler;
        this.errorHandler = errorHandler;
    }

    /**
     * Cancel and destroy sit in separate try blocks so a failure in cancel still lets destroy run;
     * each throwable goes to CoroutineUtils.t, and the field is cleared even if both fail, making
     * a second call a no-op.
     */
    public final void release() {
        SpeechRecognizer speechRecognizer = this.recognizer;
        if (speechRecognizer != null) {
            try {
                speechRecognizer.cancel();
            } catch (Throwable t) {
                CoroutineUtils.t(t);
            }
            try {
                speechRecognizer.destroy();
            } catch (Throwable t) {
                CoroutineUtils.t(t);
            }
        }
        this.recognizer = null;
    }
}
