package app.breaks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import app.chat.ChatContext;
import app.family2.Member;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        String tag = "ja-JP";
        new PrefStore(app, 1).prefs.edit().putString("lang", "ja").apply();
        ChatContext.setLanguage(tag);
        ChatContext.set(null);

        // At start the view model reads "lang" from a new view of the settings store.
        ChatContext.set(new PrefStore(app, 1).prefs.getString("lang", null));
        assertEquals("ja", ChatContext.current().code);
        // The receivers read the same preference and compare codes.
        assertEquals("ja", app.getSharedPreferences("seonhwa", 0).getString("lang", null));
    }
}
