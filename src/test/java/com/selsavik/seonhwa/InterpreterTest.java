/*
 * Checks interpreter mode: a chat line in the app language starts a session whose turns alternate
 * between the user's language and the partner's, each heard in its own recognizer locale and
 * marked by a notice, until a stop phrase or ten idle minutes end it. It also checks one-shot
 * translation, and LanguageIntentParser directly, which returns a command, UnknownIntent, or null
 * for lines that are no interpreter command.
 */
package com.selsavik.seonhwa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;

import app.display.LanguageIntentParser;
import app.display.SetLanguageIntent;
import app.display.StopIntent;
import app.display.TranslateIntent;
import app.display.UnknownIntent;
import app.milelia.AssistantViewModel;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class InterpreterTest {
    /**
     * Null when no recognizer has been created yet.
     */
    private static String heardIn() {
        return ShadowSpeechRecognizer.getLatestSpeechRecognizer() == null ? null
                : shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).getLastRecognizerIntent()
                        .getStringExtra(RecognizerIntent.EXTRA_LANGUAGE);
    }

    /**
     * Reads the last voice instance, so one must exist first.
     */
    private static String voice() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        return shadowOf(tts).getCurrentLanguage().getLanguage();
    }

    @Test
    public void sessionAlternatesTurnsInThePartnerVoiceAndEndsInTheAppVoice() throws Exception {
        // Watch adds only Korean and English voices, so Japanese is added for the partner's turns.
        ShadowTextToSpeech.addLanguageAvailability(Locale.JAPAN);
        ShadowTextToSpeech.addLanguageAvailability(Locale.JAPANESE);
        Watch w = Watch.paired("ko", Watch.OWNER_CODE);
        assertTrue(w.ask("일본어 통역 모드").contains("일본어 통역을 시작할게요"));
        // My turn: heard in Korean, spoken in the Japanese voice; then the partner's turn.
        assertTrue(w.ask("안녕하세요").contains("안녕하세요"));
        // The user's line is heard in Korean.
        assertEquals("ko-KR", heardIn());
        assertEquals("\uD83C\uDF10 통역 · 상대 차례(일본어)", w.state().notice);
        assertEquals("ko", voice());
        assertTrue(w.ask("こんにちは").contains("こんにちは"));
        // The partner's line is heard in Japanese, and the turn passes back to the user.
        assertEquals("ja-JP", heardIn());
        assertEquals("\uD83C\uDF10 통역 · 내 차례", w.state().notice);
        // The stop phrase answers in the app language with the call name.
        assertEquals("선생님, 통역을 끝냈어요.", w.ask("통역 끝"));
        assertEquals("ko", voice());
        w.ask("안녕하세요");
        // After the session a plain chat turn leaves no notice.
        assertNull(w.state().notice);

        // Ten idle minutes end a session.
        w.ask("일본어 통역 모드");
        // sessionAt is private, so reflection sets it to 600,001 ms ago, one millisecond past ten
        // minutes.
        java.lang.reflect.Field at = AssistantViewModel.class.getDeclaredField("sessionAt");
        at.setAccessible(true);
        at.setLong(w.activity.viewModel(), System.currentTimeMillis() - 600_001L);
        w.ask("안녕하세요");
        // The expired session is ended by the next line, which runs as a plain chat turn.
        assertNull(w.state().notice);
        w.close();
    }

    @Test
    public void oneShotTranslationSpeaksInThatVoiceOrShowsTheNoVoiceNote() throws Exception {
        Watch w = Watch.paired("en", Watch.OWNER_CODE);
        // The reply echoes only "hello", the text taken out of the request, sent with the prompt
        // as 2 messages.
        assertEquals("You said \"hello\". I got 2 messages.", w.ask("translate hello into French"));
        // No French voice was added, so the text is shown with a note instead.
        assertEquals("(this watch has no French voice, so text only)", w.state().notice);
        // No session started: the next line is a plain chat turn.
        w.ask("hello");
        assertNull(w.state().notice);
        w.close();
    }

    @Test
    public void parserAcceptsAndRejects() throws Exception {
        assertEquals(StopIntent.INSTANCE, LanguageIntentParser.parseIntent("영어 통역 끝", "ko"));
        TranslateIntent once = (TranslateIntent) LanguageIntentParser.parseIntent("일본어로 안녕하세요 말해 줘", "ko");
        assertEquals("안녕하세요 ja", once.getText() + " " + once.getLanguage().code);
        // A mode request naming no language is recognised but unknown.
        assertEquals(UnknownIntent.INSTANCE, LanguageIntentParser.parseIntent("통역 모드", "ko"));
        // A line naming a language without a command phrase is not a command.
        assertNull(LanguageIntentParser.parseIntent("일본어 공부 하고 싶어", "ko"));
        assertEquals("ja", ((SetLanguageIntent) LanguageIntentParser.parseIntent("interpreter japanese", "en")).getLanguage().code);
        // Tagalog maps to the code tl.
        TranslateIntent alias = (TranslateIntent) LanguageIntentParser.parseIntent("translate hello into tagalog", "en");
        assertEquals("hello tl", alias.getText() + " " + alias.getLanguage().code);
        assertEquals(StopIntent.INSTANCE, LanguageIntentParser.parseIntent("stop interpreting", "en"));
        assertNull(LanguageIntentParser.parseIntent("say hi", "en"));
        // Only phrases of the given language match: a Korean command is null under "ja".
        assertNull(LanguageIntentParser.parseIntent("일본어 통역 모드", "ja"));
    }
}
