/*
 * Checks the family check-in jobs as a user speaks them in chat, and the pure rules behind them:
 * FamilyState.dueMembers, which picks and orders members due for contact, and the Korean object
 * particle chosen by josa. Family data lives in its own "family" preferences, apart from the
 * "mood" store.
 */
package com.selsavik.seonhwa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.family.FamilyState;
import app.family.FamilyStateKt;
import app.family2.Member;
import app.family2.Overdue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FamilyTest {
    @Test
    public void familyCheckInJobs() throws Exception {
        Watch w = Watch.paired("en", Watch.OWNER_CODE);
        assertTrue(w.ask("who should I call").contains("your family list is empty"));
        assertTrue(w.ask("add mom to my family every 14 days").contains("I added mom to your family list. I'll remind you about every 14 days."));
        // Without "every N days" the interval is 7.
        assertTrue(w.ask("add dad to my family").contains("about every 7 days."));
        String list = RuntimeEnvironment.getApplication().getSharedPreferences("family", 0).getString("list", "");
        // The list is stored as JSON with short keys: "n" for the name, "e" for the interval in
        // days.
        assertTrue(list, list.contains("\"n\":\"mom\"") && list.contains("\"e\":14"));
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("mood", 0).contains("list"));
        assertTrue(w.ask("who should I call").contains("check in with: mom, dad."));
        assertTrue(w.ask("I called mom").endsWith("in touch with mom."));
        // Reported contact with someone not on the list adds them.
        assertTrue(w.ask("I talked to uncle").endsWith("I added them to your family list."));
        assertTrue(w.ask("who should I call").contains("check in with: dad."));
        w.ask("I saw dad");
        assertTrue(w.ask("who should I call").contains("in touch with everyone recently"));
        assertTrue(w.ask("remove uncle from family").endsWith("I removed uncle from your family list."));
        // A second removal reports that the name is not on the list instead of failing.
        assertTrue(w.ask("remove uncle from family").endsWith("uncle isn't on your family list."));
        // The draft is the chat's answer to FamilyActionJob's prompt; without the chat, an apology.
        assertTrue(w.ask("write a message to mom").contains("Write the message."));
        // With the server stopped the draft cannot be written, and the job answers with its
        // apology.
        w.server.stop();
        assertTrue(w.ask("write a message to mom").endsWith("I couldn't write the message right now. Please try again in a moment."));
        w.close();
    }

    @Test
    public void dueRuleAndKoreanParticle() {
        long day = 86_400_000L;
        // Day 100 in milliseconds. 엄마 was reached 3 days ago on a 7-day interval, so is not due;
        // 아빠 at 10 days and 이모 at exactly 7 are due, as is 삼촌 at time 0, 100 days back. The
        // expected order puts the longest gap first: 100, 10, 7.
        long now = 100 * day;
        List<Overdue> due = FamilyState.INSTANCE.dueMembers(List.of(
                new Member("엄마", now - 3 * day, 7), new Member("아빠", now - 10 * day, 7),
                new Member("삼촌", 0L, 7), new Member("이모", now - 7 * day, 7)), now);
        assertEquals("[삼촌, 아빠, 이모]", due.stream().map(o -> o.name).toList().toString());
        // 을 follows a name ending in a consonant (삼촌), 를 one ending in a vowel (엄마).
        assertEquals("삼촌을 엄마를", "삼촌" + FamilyStateKt.josa("삼촌", "을", "를") + " 엄마" + FamilyStateKt.josa("엄마", "을", "를"));
    }
}
