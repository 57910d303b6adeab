package app.breaks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.speech.tts.TextToSpeech;

import app.chat.ChatContext;
import app.family2.Member;
import app.speech.TtsManager;

import java.util.Collections;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class PrefStoreTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void backToDefault() {
        ChatContext.set(null);
    }

    @Test
    public void settingsAndFamilyGoToTheirOwnFiles() {
        // An Application argument, as the view model and the family job pass it.
        new PrefStore(app, 1).setCookie("session");
        new PrefStore(app, 2).write(Collections.singletonList(new Member("엄마", 0L, 7)));

        assertEquals("session", app.getSharedPreferences("seonhwa", 0).getString("cookie", null));
        assertEquals("엄마", new PrefStore(app, 2).read().get(0).name);
        assertFalse(app.getSharedPreferences("mood", 0).contains("cookie"));
        assertFalse(app.getSharedPreferences("mood", 0).contains("list"));
    }

    @Test
    public void languageChoiceSurvivesARestart() {
        // The language picker stores the chosen language's code and switches the holder.
        new PrefStore(app, 1).prefs.edit().putString("lang", "ja").apply();
        ChatContext.setLanguage("ja-JP");
        ChatContext.set(null);

        // At start the view model applies "lang" from a new view of the settings store, and the
        // voice takes that language's tag once its engine is ready.
        ChatContext.set(new PrefStore(app, 1).prefs.getString("lang", null));
        ShadowTextToSpeech.addLanguageAvailability(Locale.JAPAN);
        TtsManager voice = new TtsManager(app, false);
        shadowOf(voice.textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);

        assertEquals(Locale.JAPAN, shadowOf(voice.textToSpeech).getCurrentLanguage());
        assertTrue(voice.languageReady);
        // The receivers read the same preference and compare codes.
        assertEquals("ja", app.getSharedPreferences("seonhwa", 0).getString("lang", null));
    }
}
