/*
 * Tests the scam check: a message pasted with the request, a message sent as the follow-up inside
 * the window that the request opens, cancelling that window, and the classifier and verdict texts
 * it relies on. The server checks pasted and follow-up messages, while ScamClassifier sorts a line
 * locally into emergency, data-leak or unclear verdicts.
 */
package app.verdict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.selsavik.seonhwa.Watch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The scam check: a message with the request, or as the follow-up; the local emergency answers. */
@RunWith(RobolectricTestRunner.class)
public class ScamCheckTest {
    /**
     * A long message with a link and money talk, so both warning signs are expected.
     */
    private static final String SMS = "Your bank account is suspended, verify your password now at http://bank-help.xyz to avoid losing your money today";

    @Test
    public void pastedMessageIsCheckedByTheServer() throws Exception {
        Watch watch = Watch.paired("en", Watch.PLAIN_CODE);
        // The whole message is checked however many words it has.
        assertEquals("Teacher, this looks dangerous: Contains a link; Talks about money or payment. Don't tap the link or call the number in it. "
                + "Check only through the official app or a number you already know. If you already did, say \u00abI got scammed\u00bb.",
                watch.ask("is this a scam: " + SMS));
        watch.close();
    }

    @Test
    public void followUpWithinTheWindowAndCancel() throws Exception {
        Watch watch = Watch.paired("en", Watch.PLAIN_CODE);
        // A request without a message opens the window and asks for it, and the next line is
        // checked as the message.
        assertEquals("Teacher, tell me or paste the message you want me to check.", watch.ask("check this message"));
        // The follow-up is checked and its verdict shown.
        watch.ask("Please send the fee by Friday");
        // The verdict for the follow-up shows in the notice, not only in the reply.
        assertEquals("Teacher, be careful: Talks about money or payment. Don't tap the link; check in the official app or site.", watch.state().notice);
        watch.ask("check this message");
        // Cancelling inside a fresh window closes it. The next line then goes to chat, which
        // echoes it with "You said".
        watch.ask("cancel");
        assertEquals("Teacher, okay, I cancelled the check.", watch.state().notice);
        // The window closed: the next line goes on to the other routes.
        assertTrue(watch.ask("see you at lunch").startsWith("You said"));
        watch.close();
    }

    @Test
    public void classifierRulesAndVerdictReplies() throws Exception {
        assertEquals("link", ((EmergencyVerdict) ScamClassifier.classify("I clicked the link", "en")).kind);
        assertEquals("money", ((EmergencyVerdict) ScamClassifier.classify("I sent money to them", "en")).kind);
        // Wording that does not contain the word money is still classed as money.
        assertEquals("money", ((EmergencyVerdict) ScamClassifier.classify("we wired the funds", "en")).kind);
        // A hacked account gives a data-leak verdict, and a harmless line gives null.
        assertTrue(ScamClassifier.classify("my account got hacked", "en") instanceof DataLeakVerdict);
        assertNull(ScamClassifier.classify("what a nice day", "en"));
        assertTrue(ScamClassifier.classify("\uc0ac\uae30 \ubb38\uc790\uc778\uc9c0 \ud655\uc778\ud574\uc918", "ko") instanceof UnclearVerdict);
        assertEquals("money", ((EmergencyVerdict) ScamClassifier.classify("\uc0ac\uae30\ub2f9\ud574\uc11c \ub3c8 \ubcf4\ub0c8\uc5b4", "ko")).kind);
        // Even with no signs found, the reply does not call the message safe.
        assertEquals("Teacher, I didn't find clear warning signs. That doesn't mean it's safe. Don't tap unfamiliar links; check in the official app.",
                VerdictMessages.describe(new OkVerdict("none", java.util.List.of(), false), "en", "Teacher"));
        assertEquals("Teacher, I can check up to 30 per hour. Please try again later.", VerdictMessages.describe(RateLimitedVerdict.INSTANCE, "en", "Teacher"));
        assertEquals("Teacher, the connection was lost. Please reconnect.", VerdictMessages.describe(DisconnectedVerdict.INSTANCE, "en", "Teacher"));
    }
}
