/*
 * Checks that ErrorMessages picks the phrase for the language set on ChatContext, fills its slot,
 * and falls back to English for keys a language's table lacks. The context is reset after each
 * test, so others start from the default.
 */
package app.chat;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

public class ErrorMessagesTest {
    @After
    public void backToDefault() {
        ChatContext.set(null);
    }

    @Test
    public void phraseIsInTheCurrentLanguageWithItsSlotFilled() {
        ChatContext.setLanguage("ko");
        assertEquals("Arirang 틀어 드릴게요", ErrorMessages.format(PhraseKey.PlayTitle, "Arirang"));
        ChatContext.setLanguage("uk");
        assertEquals("Вмикаю: Arirang", ErrorMessages.format(PhraseKey.PlayTitle, "Arirang"));
        // The LocalizedStrings tables lack the alarm row's keys: those come from English.
        assertEquals("Alarm: 7:30 AM", ErrorMessages.get(PhraseKey.AlarmSet, new Object[]{"7:30 AM"}));
    }
}
