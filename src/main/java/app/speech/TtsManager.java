/*
 * Wraps a TextToSpeech engine whose setup finishes asynchronously: the constructor starts the
 * engine, TtsInitListener later marks it initialized and applies a language, and speak reaches the
 * engine only after setLanguage has found a usable locale. Each speak stores its completion action
 * in onDone and flushes earlier speech; when speaking is impossible the action is posted to the
 * main-thread handler at once. When the engine rejects the request or UtteranceListener reports
 * done or error, onSpeechFinished posts an UtteranceDoneTask. stop halts the engine and drops the
 * stored action.
 */
package app.speech;

import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import androidx.lifecycle.UtteranceDoneTask;

import app.chat.Language;

import d5.StringsUtilKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import u4.ClickAction;

import v4.Intrinsics;

public final class TtsManager {
    public final boolean useAlarmAudio;
    public final Handler handler;
    public TextToSpeech textToSpeech;
    public boolean initialized;
    public volatile boolean languageReady;
    public ClickAction onDone;

    public TtsManager(ContextWrapper contextWrapper, boolean useAlarmAudio) {
        this.useAlarmAudio = useAlarmAudio;
        // Bound to the main looper so posted completion callbacks run on the UI thread whichever
        // thread the engine reports from.
        this.handler = new Handler(Looper.getMainLooper());
        // Passing this lets the listener set initialized and call setLanguage once the engine is
        // ready.
        this.textToSpeech = new TextToSpeech(contextWrapper.getApplicationContext(), new TtsInitListener(this));
    }

    /**
     * Every result but LANG_MISSING_DATA and LANG_NOT_SUPPORTED counts as usable.
     */
    public static boolean trySetLanguage(TextToSpeech textToSpeech, Locale locale) {
        int language = textToSpeech.setLanguage(locale);
        return (language == TextToSpeech.LANG_MISSING_DATA || language == TextToSpeech.LANG_NOT_SUPPORTED) ? false : true;
    }

    /**
     * Keeps voices with the locale's language that lack the notInstalled feature, sorts them and
     * applies the first; a null voice set, an empty list or any exception leaves the current voice
     * untouched.
     */
    public static void selectVoice(TextToSpeech textToSpeech, Locale locale) {
        Object best = null;
        try {
            Set<Voice> voices = textToSpeech.getVoices();
            if (voices != null) {
                Iterable iterable = voices;
                Collection installed = new ArrayList();
                for (Object candidate : iterable) {
                    if (Intrinsics.a(((Voice) candidate).getLocale().getLanguage(), locale.getLanguage()) && !((Voice) candidate).getFeatures().contains("notInstalled")) {
                        installed.add(candidate);
                    }
                }
                // Nesting sets priority: kind 2 consults kind 1, which consults kind 0, so country
                // match decides first, network need next, and quality only breaks the remaining
                // ties.
                best = CollectionsKt.firstOrNull(CollectionsKt.sortedWith((List) installed, new VoiceComparator(2, new VoiceComparator(1, new VoiceComparator(0, locale)))));
            }
        } catch (Exception unused) {
        }
        Voice voice = (Voice) best;
        if (voice != null) {
            textToSpeech.setVoice(voice);
        }
    }

    public final void setLanguage(Language language) {
        TextToSpeech textToSpeech = this.textToSpeech;
        if (this.initialized) {
            if (textToSpeech != null) {
                // Stopping first drops any utterance in progress and its stored onDone before the
                // language changes.
                stop();
                Locale locale = Locale.forLanguageTag(language.tag);
                // Example: tag pt-BR first tries pt_BR, then bare pt; languageReady is true if
                // either attempt is usable.
                this.languageReady = trySetLanguage(textToSpeech, locale) || trySetLanguage(textToSpeech, new Locale(locale.getLanguage()));
                // For "tl", a last try uses the literal "tl" locale, since the tag may
                // resolve to another language code.
                if (language.code.equals("tl") && !this.languageReady) {
                    this.languageReady = trySetLanguage(textToSpeech, new Locale("tl"));
                }
                if (this.languageReady) {
                    selectVoice(textToSpeech, locale);
                    textToSpeech.setPitch(language.code.equals("ko") ? 1.2f : 1.0f);
                }
            }
        }
    }

    public final void onSpeechFinished() {
        this.handler.post(new UtteranceDoneTask(2, this));
    }

    public final void speak(String text, ClickAction onDone) {
        TextToSpeech textToSpeech = this.textToSpeech;
        if (this.languageReady && textToSpeech != null && !StringsUtilKt.b0(text)) {
            this.onDone = onDone;
            // QUEUE_FLUSH drops pending speech, and the nanoTime suffix gives each call its own id.
            // Any return but SUCCESS means no progress callbacks will follow.
            if (textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "u" + System.nanoTime()) != TextToSpeech.SUCCESS) {
                onSpeechFinished();
            }
            return;
        }
        // Nothing can be spoken, so the callback runs right away.
        this.handler.post(new ActionRunnable(onDone, 0));
    }

    public final void stop() {
        TextToSpeech textToSpeech = this.textToSpeech;
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
        // Clearing onDone discards the action stored by the last speak.
        this.onDone = null;
    }
}
