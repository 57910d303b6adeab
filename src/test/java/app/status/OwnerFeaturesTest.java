/*
 * Tests owner-only answers, each said to a paired watch: server status, the daily summary and the
 * promo video request, with the default server data or a temp file for each status snapshot. It
 * also checks that a plain session falls through to chat and that a claimed owner cookie the
 * server does not accept gets a reconnect message. The recognizers are tested directly at the end.
 */
package app.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.promo.PromoClassifier;
import com.selsavik.seonhwa.Watch;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Server status, daily summary and promo request, said to an owner-paired watch. */
@RunWith(RobolectricTestRunner.class)
public class OwnerFeaturesTest {
    /**
     * Tokens in payload.sig shape, whose URL-safe Base64 payload is JSON claiming own true or
     * false. The classifiers read the owner flag from them.
     */
    private static final String OWNER = Base64.getUrlEncoder().encodeToString("{\"own\":true}".getBytes(StandardCharsets.UTF_8)) + ".sig";
    private static final String PLAIN = Base64.getUrlEncoder().encodeToString("{\"own\":false}".getBytes(StandardCharsets.UTF_8)) + ".sig";

    @Test
    public void serverStatusFromTheOwnersQuestion() throws Exception {
        Watch watch = Watch.paired("en", Watch.OWNER_CODE);
        // Built from the default data: one site down for 35 minutes, one partly failing, alerts
        // held at night, and three fine.
        String expected = "Teacher, one site is not responding: video. It has been down for 35 minutes. some sites have partial problems: game. "
                + "It's night time, so alerts are on hold. The other 3 are fine.";
        assertEquals(expected, watch.ask("are the servers ok"));
        watch.close();
    }

    @Test
    public void statusReplyForEachSnapshot() throws Exception {
        // Four minutes old with every item ok gives the all-fine reply with its age.
        assertEquals("Teacher, everything is fine. The last check was 4 minutes ago.",
                status("{\"status\": {\"ageMin\": 4, \"items\": [{\"name\": \"image\", \"state\": \"ok\"}], \"held\": []}}"));
        // At 75 minutes the check is too old to trust. The age is spoken in whole hours, so 75
        // becomes 1 hour.
        assertTrue(status("{\"status\": {\"ageMin\": 75, \"items\": [{\"name\": \"image\", \"state\": \"ok\"}], \"held\": []}}")
                .startsWith("Teacher, the last check was 1 hour ago, so I can't tell the current status"));
        // With no status block there are no results yet. An empty items list with no held list
        // counts as a failure to get the status.
        assertTrue(status("{}").startsWith("Teacher, there are no check results yet"));
        assertTrue(status("{\"status\": {\"ageMin\": 4, \"items\": []}}").startsWith("Teacher, I couldn't get the server status right now"));
    }

    @Test
    public void dailySummaryFromTheOwnersKoreanRequest() throws Exception {
        Watch watch = Watch.paired("ko", Watch.OWNER_CODE);
        String reply = watch.ask("\uc5b4\uc81c \uc0ac\uc774\ud2b8 \uc694\uc57d\ud574\uc918");
        assertTrue(reply, reply.startsWith("\uc120\uc0dd\ub2d8, 2026-12-14 \ud558\ub8e8 \uc694\uc57d\uc774\uc5d0\uc694."));
        // The reply must carry a figure from the server data.
        assertTrue(reply, reply.contains("1840"));
        // Asking to make something is not a summary request.
        assertTrue(watch.ask("\uc0ac\uc774\ud2b8 \uc694\uc57d \ub9cc\ub4e4\uc5b4\uc918").startsWith("\""));
        watch.close();
    }

    @Test
    public void promoRequestQueuesForTheOwner() throws Exception {
        Watch watch = Watch.paired("en", Watch.OWNER_CODE);
        assertEquals("Teacher, I asked for a game promo video. 0 ahead of it in the queue.", watch.ask("make a promo video for my game"));
        watch.close();
    }

    @Test
    public void plainSessionGetsNoOwnerAnswers() throws Exception {
        // A plain pairing makes the owner gate pass the question on, and the chat echoes it with
        // "You said".
        Watch watch = Watch.paired("en", Watch.PLAIN_CODE);
        // The owner gate leaves the question to the chat.
        assertTrue(watch.ask("are the servers ok").startsWith("You said"));
        // A session claiming the owner that the server does not hold as the owner's is told so.
        RuntimeEnvironment.getApplication().getSharedPreferences("seonhwa", 0).edit().putString("cookie", OWNER).commit();
        assertEquals("Teacher, this watch is not connected as the owner. Please reconnect with an owner code.", watch.ask("are the servers ok"));
        watch.close();
    }

    @Test
    public void recognizersAcceptAndReject() throws Exception {
        assertTrue(QueryFilter.isStatusQuery("\uc11c\ubc84 \uc0c1\ud0dc \uc5b4\ub54c?", "ko"));
        assertFalse(QueryFilter.isStatusQuery("\uc11c\ubc84 \ucd94\ucc9c\ud574\uc918", "ko"));
        // Only the phrasings the recognizer knows are accepted, so this English wording is
        // rejected.
        assertFalse(QueryFilter.isStatusQuery("how is the server", "en"));
        assertEquals("game", PromoClassifier.classify("\uac8c\uc784 \ud64d\ubcf4 \uc601\uc0c1 \ub9cc\ub4e4\uc5b4\uc918", "ko", OWNER).site);
        // The promo classifier needs the owner token and a promo request. A plain token or a dance
        // video gives null.
        assertNull(PromoClassifier.classify("make a promo video for my game", "en", PLAIN));
        assertNull(PromoClassifier.classify("make a dance video", "en", OWNER));
    }

    /** The owner's status question answered from a server holding data. */
    private static String status(String data) throws Exception {
        // Writes the snapshot to a temp file, pairs a watch whose server serves it, asks the
        // status question and closes the watch before returning.
        Path file = Files.createTempFile("status", ".json");
        Files.writeString(file, data);
        Watch watch = Watch.paired("en", Watch.OWNER_CODE, file);
        String reply = watch.ask("are the servers ok");
        watch.close();
        return reply;
    }
}
