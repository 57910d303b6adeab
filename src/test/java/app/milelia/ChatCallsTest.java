package app.milelia;

import static app.api.WebApiCallsTest.holder;
import static app.api.WebApiCallsTest.run;
import static app.api.WebApiCallsTest.session;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.api.BadRequest;
import app.api.ChatFail;
import app.api.ChatMessage;
import app.api.ChatOk;
import app.api.IdeaNone;
import app.api.LoginFail;
import app.api.LoginOk;
import app.api.RateDayLimited;
import app.api.RateLimited;
import app.chat.ErrorMessages;
import app.chat.PhraseKey;
import backend.BackendServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pairing call (ChatReplyAction's login kind) and the chat call (ReplyCoroutine label 1) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatCallsTest {
    private BackendServer server;
    private BackendServer day;
    private BackendServer minute;
    private String gone;

    private static BackendServer start(String limits) throws Exception {
        Path data = Files.createTempFile("limits", ".json");
        Files.writeString(data, "{\"limits\": " + limits + "}");
        return BackendServer.start(0, data, "24681012", "13579111");
    }

    @Before
    public void start() throws Exception {
        server = BackendServer.start(0, Path.of("../../stubs/backend/data.json"), "24681012", "13579111");
        day = start("{\"llmPerDay\": 0}");
        minute = start("{\"llmPerMinute\": 0, \"usePerMinute\": 1}");
        BackendServer stopped = start("{}");
        gone = stopped.url();
        stopped.stop();
    }

    @After
    public void stop() {
        server.stop();
        day.stop();
        minute.stop();
    }

    @Test
    public void pairingGivesTheSessionOrSaysWhy() throws Exception {
        Object paired = run(new ChatReplyAction(holder(server.url(), null), "13579111", null, 6));
        String cookie = ((LoginOk) paired).cookie;
        List messages = List.of(new ChatMessage("user", "hello"));
        assertEquals(new ChatOk("You said \"hello\". I got 1 messages."), run(new ReplyCoroutine(holder(server.url(), cookie), messages, null)));
        assertSame(BadRequest.INSTANCE, run(new ChatReplyAction(holder(server.url(), null), "111111", null, 6)));
        session(minute, "13579111");
        assertSame(RateLimited.INSTANCE, run(new ChatReplyAction(holder(minute.url(), null), "13579111", null, 6)));
        assertEquals(new LoginFail(ErrorMessages.get(PhraseKey.NetFail)), run(new ChatReplyAction(holder(gone, null), "13579111", null, 6)));
    }

    @Test
    public void chatAnswersEachLimitAndFailure() throws Exception {
        List messages = List.of(new ChatMessage("user", "hello"));
        assertSame(IdeaNone.INSTANCE, run(new ReplyCoroutine(holder(server.url(), "expired"), messages, null)));
        assertSame(RateDayLimited.INSTANCE, run(new ReplyCoroutine(holder(day.url(), session(day, "13579111")), messages, null)));
        assertSame(RateLimited.INSTANCE, run(new ReplyCoroutine(holder(minute.url(), session(minute, "13579111")), messages, null)));
        assertEquals(new ChatFail(ErrorMessages.get(PhraseKey.NetFail)), run(new ReplyCoroutine(holder(gone, "x"), messages, null)));
    }
}
