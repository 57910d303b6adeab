/*
 * Drives the app end to end under Robolectric through Watch, against a local BackendServer that
 * accepts the two Watch codes. Watch builds MainActivity, taps composed actions, feeds the
 * recognizer and finishes the voice. Each test pairs a fresh Watch, which writes "lang" and drops
 * "cookie" in the "seonhwa" preferences. It then acts and checks UiState, the shown strings, the
 * spoken text and the stored settings. Preferences and the "seonhwa.server" property outlive a
 * Watch, so restart checks build a new Watch on the same settings, and every Watch must be closed
 * to stop its server and clear that property.
 */
package com.selsavik.seonhwa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.speech.RecognitionService;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;

import app.alarm.ActionTask;
import app.animation.sequence.OnHeartAction;
import app.animation.sequence.SelectLanguageAction;
import app.animation.sequence.ViewModelAction;
import app.animation.sequence.StateUpdate;
import app.chat.ChatContext;
import app.chat.ErrorMessages;
import app.chat.Language;
import app.chat.PhraseKey;
import app.milelia.VoiceState;

import backend.BackendServer;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;

/** The conversation jobs as the user drives them: pairing, talking, the transcript, settings and the chat's errors. */
@RunWith(RobolectricTestRunner.class)
public class ConversationTest {
    /**
     * Relative to the working directory of the run; the same file Watch.paired reads by default,
     * used here only to start a server that is stopped at once.
     */
    private static final String DATA = "../../stubs/backend/data.json";

    /**
     * ChatContext is set through a static call, so it outlives a test; resetting it to null after
     * each test keeps one test's chat context from reaching the next.
     */
    @After
    public void backToDefault() {
        ChatContext.set(null);
    }

    /**
     * The same preferences file, in private mode (0), that Watch.paired writes "lang" into and
     * where the app stores "cookie", "callIdx" and "lang"; tests read it to see what the app kept.
     */
    private static SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("seonhwa", 0);
    }

    /**
     * The whole file is {"limits": <limits>}, so limits("{\"usePerMinute\": 0}") writes {"limits":
     * {"usePerMinute": 0}} for Watch.paired to start the server on in place of the default data.
     */
    private static Path limits(String limits) throws Exception {
        Path data = Files.createTempFile("limits", ".json");
        Files.writeString(data, "{\"limits\": " + limits + "}");
        return data;
    }

    /**
     * An unknown code fails the test with the code as its message rather than returning null.
     */
    private static Language language(String code) {
        for (Language language : ErrorMessages.languages) {
            if (language.code.equals(code)) {
                return language;
            }
        }
        throw new AssertionError(code);
    }

    @Test
    public void pairingWithTheCodeSavesTheSessionAndOpensTheTalkScreen() throws Exception {
        // PLAIN_CODE is the second code the server accepts; pairing with it must work like the
        // owner code.
        Watch watch = Watch.paired("en", Watch.PLAIN_CODE);
        assertTrue(watch.state().paired);
        // Only presence is checked: any non-null cookie means a session was saved.
        assertTrue(settings().getString("cookie", null) != null);
        // The message lists every shown string, so a failure shows what the screen held.
        assertTrue(watch.shown().toString(), watch.shown().contains("Teacher, press the heart on my chest and talk to me"));
        watch.close();
    }

    @Test
    public void pairingFailuresShowWhyAndLeaveTheWatchUnpaired() throws Exception {
        // A code the server was not started with is refused.
        Watch wrong = Watch.paired("en", "11111111");
        assertFalse(wrong.state().paired);
        assertTrue(wrong.shown().contains("The code is wrong or has expired"));
        // The pad still holds the failed digits; enterPin clears them with the delete key before
        // typing, so a second try on the same Watch succeeds.
        wrong.enterPin(Watch.OWNER_CODE);
        wrong.settle();
        assertTrue(wrong.state().paired);
        wrong.close();

        // With zero pairings allowed per minute, even the first try with the right code is
        // refused.
        Watch tooMany = Watch.paired("en", Watch.OWNER_CODE, limits("{\"usePerMinute\": 0}"));
        assertFalse(tooMany.state().paired);
        assertTrue(tooMany.shown().contains("Too many tries. Try again later"));
        tooMany.close();

        // The server is stopped before the app starts, so its URL answers nothing and pairing
        // meets a connection failure.
        BackendServer gone = BackendServer.start(0, Path.of(DATA), Watch.OWNER_CODE, Watch.PLAIN_CODE);
        System.setProperty("seonhwa.server", gone.url());
        gone.stop();
        // A plain Watch, because paired would start a working server; its server field stays null,
        // so close leaves the property, which is cleared by hand at the end.
        Watch offline = new Watch();
        offline.enterPin(Watch.OWNER_CODE);
        offline.settle();
        assertFalse(offline.state().paired);
        assertTrue(offline.shown().contains("Please check the network connection"));
        // Watch.paired for tooMany removed the cookie the earlier success stored, so null here
        // means neither failed try saved a session.
        assertNull(settings().getString("cookie", null));
        offline.close();
        System.clearProperty("seonhwa.server");
    }

    @Test
    public void heartListensAndTheReplyIsShownAndSpoken() throws Exception {
        Watch watch = Watch.paired("en", Watch.OWNER_CODE);
        // The first tap asks for the microphone; once granted, the watch listens.
        c.m_2.LAUNCHED.clear();
        // Without RECORD_AUDIO this tap cannot listen yet; the grant and deliver below complete
        // the request, and deliver must report true for listening to start.
        watch.tap(OnHeartAction.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        assertTrue(c.m_2.deliver(-1, null));
        watch.settle();
        assertEquals(VoiceState.Listening, watch.state().phase);
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        // The recognizer intent carries the app language as a tag: "en" becomes en-US.
        assertEquals("en-US", shadowOf(recognizer).getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        // Partial results reach the screen before the final result arrives.
        shadowOf(recognizer).triggerOnPartialResults(Watch.heard("hel"));
        assertTrue(watch.shown().contains("hel"));

        // The system prompt leads the request (two messages); the reply is shown, spoken, and the
        // watch is idle once the voice is done. A music tag is taken off before it is spoken.
        shadowOf(recognizer).triggerOnResults(Watch.heard("hello"));
        watch.settle();
        // 2 messages: the system prompt plus "hello"; the server echoes the text and counts what
        // it received.
        String reply = "You said \"hello\". I got 2 messages.";
        assertEquals(reply, watch.state().reply);
        assertEquals(reply, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        assertEquals(VoiceState.Idle, watch.state().phase);
        // The tag must be gone from both the shown reply and the spoken text; this turn sends 4
        // messages: the prompt, hello, its reply and the new line.
        assertFalse(watch.ask("[[MUSIC: what song is this]] hi").contains("[["));
        assertFalse(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText().contains("[["));
        // An emoji outside the basic plane is shown but not spoken.
        assertTrue(watch.ask("hi \uD83D\uDE00").contains("\uD83D\uDE00"));
        // 6 messages: the prompt, two stored exchanges and the new line; the spoken text keeps the
        // space that stood before the emoji.
        assertEquals("You said \"hi \". I got 6 messages.", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        // Without a recognizer service the heart opens the system's speech screen.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .removeResolveInfosForIntent(new Intent(RecognitionService.SERVICE_INTERFACE), "com.example.recognizer");
        // With the recognizer service removed just above, this tap launches the speech screen,
        // whose input intent still carries en-US.
        watch.tap(OnHeartAction.class);
        // The speech screen answers with EXTRA_RESULTS, built from the same one-item list heard()
        // puts in a bundle.
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, Watch.heard("typed").getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION));
        assertEquals("en-US", ((Intent) c.m_2.LAUNCHED.peek().input).getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertTrue(c.m_2.deliver(-1, result));
        watch.settle();
        // 8 messages: the prompt, three stored exchanges and "typed".
        assertEquals("You said \"typed\". I got 8 messages.", watch.state().reply);
        watch.close();
    }

    @Test
    public void recognizerErrorsAndBlankResultsShowTheirPhrases() throws Exception {
        Watch watch = Watch.paired("en", Watch.OWNER_CODE);
        // The two arrays pair by index: each error code must leave the watch Idle with the phrase
        // at the same position; ERROR_CLIENT is 5, so its phrase shows the raw number.
        int[] codes = {SpeechRecognizer.ERROR_NETWORK, SpeechRecognizer.ERROR_NO_MATCH, SpeechRecognizer.ERROR_RECOGNIZER_BUSY,
            SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS, SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED, SpeechRecognizer.ERROR_CLIENT};
        String[] phrases = {"Couldn't reach the speech recognition service", "I didn't catch that. Tap again", "Try again in a moment",
            "Microphone permission is needed", "This watch can't recognize speech in this language", "Speech recognition error (5)"};
        for (int i = 0; i < codes.length; i++) {
            // Each round starts listening through the view model, so a recognizer exists for
            // triggerOnError to reach.
            watch.activity.viewModel().onMicClick();
            watch.settle();
            shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(codes[i]);
            assertEquals(VoiceState.Idle, watch.state().phase);
            assertEquals(phrases[i], watch.state().notice);
        }
        // A blank result is handled like ERROR_NO_MATCH, with the same phrase.
        watch.ask("   ");
        assertEquals(VoiceState.Idle, watch.state().phase);
        assertEquals("I didn't catch that. Tap again", watch.state().notice);
        watch.close();
    }

    @Test
    public void historyIsShownRestoredAtStartAndStaysClearedAfterARestart() throws Exception {
        // One exchange stores two history entries, the user's line and the reply.
        Watch watch = Watch.paired("en", Watch.OWNER_CODE);
        watch.ask("hello");
        watch.close();

        // No pairing here: the new app reads the stored session and history from the same device
        // state.
        Watch restarted = new Watch();
        assertEquals(2, restarted.state().history.size());
        // tap finds the StateUpdate holding 12; the screen it opens shows each entry as the
        // speaker's name, two spaces and the text.
        restarted.tap(StateUpdate.class, 12);
        assertTrue(restarted.shown().contains("Me  hello"));
        assertTrue(restarted.shown().contains("Seonhwa  You said \"hello\". I got 2 messages."));
        // These taps reach the ActionTask holding 5, after which the history is empty.
        restarted.tap(StateUpdate.class, 7);
        restarted.tap(StateUpdate.class, 13);
        restarted.tap(ActionTask.class, 5);
        assertTrue(restarted.state().history.isEmpty());
        restarted.close();

        // A second restart shows that the clearing was stored, not only held in memory.
        Watch again = new Watch();
        assertTrue(again.state().history.isEmpty());
        again.close();
    }

    @Test
    public void callNameRowCyclesTheNameTheWatchUses() throws Exception {
        Watch watch = Watch.paired("en", Watch.OWNER_CODE);
        watch.tap(StateUpdate.class, 13);
        watch.tap(ViewModelAction.class, 0);
        assertTrue(watch.shown().contains("Call name: Friend"));
        // One tap on the row stores index 1 and shows "Friend".
        assertEquals(1, settings().getInt("callIdx", -1));
        // Back on the talk screen the greeting uses the new name in place of "Teacher".
        watch.tap(StateUpdate.class, 8);
        assertTrue(watch.shown().contains("Friend, press the heart on my chest and talk to me"));
        watch.close();
    }

    @Test
    public void languagePickerSwitchesPhrasesVoiceAndRecognizerAndSurvivesARestart() throws Exception {
        Watch watch = Watch.paired("en", Watch.OWNER_CODE);
        watch.tap(StateUpdate.class, 13);
        watch.tap(StateUpdate.class, 9);
        // language returns the very Language from ErrorMessages.languages, which holds() matches
        // by equals against the action's fields.
        watch.tap(SelectLanguageAction.class, language("ko"));
        assertEquals("ko", settings().getString("lang", null));
        // The settings rows redraw in Korean at once, without a restart.
        assertTrue(watch.shown().contains("호칭: 선생님"));
        assertTrue(watch.shown().contains("음성: 켜짐"));
        TextToSpeech voice = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The voice follows the language; Watch made Korean voices available.
        assertEquals("ko", shadowOf(voice).getCurrentLanguage().getLanguage());
        // The first chat turn of this test, so 2 messages again, now in the server's Korean
        // wording.
        assertEquals("\"안녕\" 라고 하셨어요. 대화 2개를 받았어요.", watch.ask("안녕"));
        // The recognizer now listens in ko-KR.
        assertEquals("ko-KR", shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        // A language this watch has no voice for: the row says so.
        watch.tap(StateUpdate.class, 9);
        watch.tap(SelectLanguageAction.class, language("ja"));
        // Watch adds only Korean and English voices, so the voice reports not ready and the row
        // shows the VoiceOff phrase.
        assertFalse(watch.activity.viewModel().speechOutput.languageReady);
        assertTrue(watch.shown().contains(ErrorMessages.get(PhraseKey.VoiceOff)));
        watch.close();

        // The choice of "ja" is stored even though its voice is not ready, and a new app reads it
        // back.
        Watch restarted = new Watch();
        assertEquals("ja", restarted.state().lang.code);
        restarted.close();
    }

    @Test
    public void disconnectStopsListeningAndShowsThePinPad() throws Exception {
        Watch watch = Watch.paired("en", Watch.OWNER_CODE);
        watch.tap(StateUpdate.class, 13);
        // Listening is started so the disconnect has a live recognizer and voice to tear down.
        watch.activity.viewModel().onMicClick();
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        watch.tap(ViewModelAction.class, 1);
        // Disconnect unpairs, returns to Idle, destroys the recognizer, stops the voice and drops
        // the stored cookie, all in one tap.
        assertFalse(watch.state().paired);
        assertEquals(VoiceState.Idle, watch.state().phase);
        assertTrue(shadowOf(recognizer).isDestroyed());
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isStopped());
        assertNull(settings().getString("cookie", null));
        // Two groups of four middle dots: the pad with no digits entered.
        assertTrue(watch.shown().contains("\u00b7\u00b7\u00b7\u00b7 \u00b7\u00b7\u00b7\u00b7"));
        watch.close();
    }

    @Test
    public void chatErrorsShowTheirPhrases() throws Exception {
        // A session the server no longer knows unpairs the watch.
        Watch expired = Watch.paired("en", Watch.OWNER_CODE);
        // A cookie the server never issued, so the next chat request is refused as an unknown
        // session.
        expired.activity.viewModel().settings.setCookie("expired");
        expired.ask("hello");
        assertFalse(expired.state().paired);
        // Unlike a network failure, an unknown session unpairs the watch and removes the stored
        // cookie.
        assertEquals("The connection was lost. Please connect again", expired.state().notice);
        assertNull(settings().getString("cookie", null));
        expired.close();

        // One message a minute and two a day, then no network.
        Watch watch = Watch.paired("en", Watch.OWNER_CODE, limits("{\"llmPerMinute\": 1, \"llmPerDay\": 2}"));
        // With llmPerMinute 1 and llmPerDay 2, the first message passes, the second meets the
        // per-minute phrase and the third the daily one.
        watch.ask("hello");
        watch.ask("again");
        assertEquals("That was too fast. Try again a little later", watch.state().notice);
        watch.ask("and again");
        assertEquals("That's all for today. Let's talk again tomorrow", watch.state().notice);
        // Stopping the server leaves the session in place: the network phrase shows and the watch
        // stays paired.
        watch.server.stop();
        watch.ask("hello");
        assertEquals("Please check the network connection", watch.state().notice);
        assertTrue(watch.state().paired);
        watch.close();
    }
}
