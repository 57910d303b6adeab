/*
 * Runs the web API request coroutines against three backends: one loaded from the stub data file,
 * one from a temporary file with tight limits and no data, and an address where nothing answers.
 * Every call gets a ResourceHolder with a base URL and a session, runs blocking on the IO
 * dispatcher, and its typed result is compared. Each test therefore walks one call kind through
 * success, limit, session and network-failure outcomes. Sessions come from posting a pairing code
 * to /w/use and reading the cookie.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.alarm.ResourceHolder;
import app.chat.ErrorMessages;
import app.chat.PhraseKey;
import app.ideas.IdeaItem;
import app.ideas.IdeasSignedOut;
import app.ideas.ListResult;
import app.ideas.QueryFailure;
import app.verdict.DisconnectedVerdict;
import app.verdict.FailVerdict;
import app.verdict.RateLimitedVerdict;
import backend.BackendServer;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The web API request classes against the backend stand-in: one with the sample data, one with tight limits and no data. */
@RunWith(RobolectricTestRunner.class)
public class WebApiCallsTest {
    private BackendServer server;
    private BackendServer tight;
    private String gone;

    @Before
    public void start() throws Exception {
        server = BackendServer.start(0, Path.of("../../stubs/backend/data.json"), "24681012", "13579111");
        Path data = Files.createTempFile("limits", ".json");
        // Limits: one idea per site, two per minute, a promo queue of one, and zero scam checks
        // and model calls. With zero, the very first scam check is over the limit.
        Files.writeString(data, "{\"limits\": {\"ideasPerSite\": 1, \"ideasPerMinute\": 2, \"promoQueue\": 1, \"scamPerHour\": 0, \"llmPerMinute\": 0}}");
        tight = BackendServer.start(0, data, "24681012", "13579111");
        // This server is started only to reserve a URL and is stopped at once, so every call to
        // gone fails while connecting.
        BackendServer stopped = BackendServer.start(0, data, "24681012", "13579111");
        gone = stopped.url();
        stopped.stop();
    }

    @After
    public void stop() {
        server.stop();
        tight.stop();
    }

    /** The session the pairing gives for a code (set up outside the app's code). */
    private static String session(BackendServer s, String code) throws Exception {
        HttpResponse<String> r = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(s.url() + "/w/use"))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("code=" + code)).build(), HttpResponse.BodyHandlers.ofString());
        String cookie = r.headers().firstValue("Set-Cookie").get();
        // The value runs from just after "bg_session=" to the first semicolon. This expects the
        // header to start with that name and carry at least one attribute.
        return cookie.substring("bg_session=".length(), cookie.indexOf(';'));
    }

    /** The holder as the view model builds it: base URL, session, client. */
    private static ResourceHolder holder(String url, String session) {
        return new ResourceHolder((u4.a_2) () -> url, (u4.a_2) () -> session);
    }

    /** Runs a request body on the IO dispatcher the way the app's withContext does. */
    private static Object run(Object block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (Function2) (scope, c) -> f5.y_2.x(m5.d_2.f, block, (l4.c_2) l4.RealContinuation.of(c)));
    }

    private ResourceHolder owner(BackendServer s) throws Exception {
        return holder(s.url(), session(s, "24681012"));
    }

    @Test
    public void queryCallListsIdeasAndSaysWhyAListOrScamCheckFails() throws Exception {
        String net = ErrorMessages.forKey(PhraseKey.NetFail);
        ResourceHolder owner = owner(server);
        // Two ideas go on two sites, so the game query below sees a total of 2, per-site counts of
        // 1 and 1, and only the game idea, id "2" as the second added.
        run(new SubmitCall(owner, "image", "brighter thumbnails", null, 0));
        run(new SubmitCall(owner, "game", "daily quest", null, 0));
        assertEquals(new ListResult(2, Map.of("image", 1, "game", 1), List.of(new IdeaItem("2", "game", "daily quest"))),
                run(new QueryCall(owner, "game", null, 0)));
        // A session paired with the other code gets IdeasSignedOut for a list rather than a
        // failure.
        assertSame(IdeasSignedOut.INSTANCE, run(new QueryCall(holder(server.url(), session(server, "13579111")), null, null, 0)));
        assertEquals(new QueryFailure(net), run(new QueryCall(holder(gone, "x"), null, null, 0)));

        // Kind 1 is the scam check. An unknown session gives Disconnected, the tight server's zero
        // scam limit gives RateLimited, and no server gives a FailVerdict carrying the network
        // phrase.
        assertSame(DisconnectedVerdict.INSTANCE, run(new QueryCall(holder(server.url(), "expired"), "hi", null, 1)));
        assertSame(RateLimitedVerdict.INSTANCE, run(new QueryCall(owner(tight), "hi", null, 1)));
        assertEquals(new FailVerdict(net), run(new QueryCall(holder(gone, "x"), "hi", null, 1)));
    }

    @Test
    public void submitCallAddsIdeasAndQueuesPromos() throws Exception {
        String net = ErrorMessages.forKey(PhraseKey.NetFail);
        ResourceHolder owner = owner(tight);
        // The first idea on the tight server is accepted, with counts of 1 and 1 for the image
        // site.
        assertEquals(new app.ideas.AddResult(1, 1, "image"), run(new SubmitCall(owner, "image", "bigger buttons", null, 0)));
        // A second image idea hits ideasPerSite 1 and comes back Full.
        assertSame(app.ideas.Full.INSTANCE, run(new SubmitCall(owner, "image", "more", null, 0)));
        // Blank text is refused with status 400, reported as AddFailure with the status text.
        assertEquals(new app.ideas.AddFailure("HTTP 400"), run(new SubmitCall(owner, "game", "  ", null, 0)));
        run(new SubmitCall(owner, "game", "co-op", null, 0));
        // "co-op" was the second idea accepted this minute, so "captions" hits ideasPerMinute 2
        // even though it is on a new site.
        assertSame(app.ideas.Limited.INSTANCE, run(new SubmitCall(owner, "video", "captions", null, 0)));
        // On the other code's session the idea comes back Pending instead of added.
        assertSame(app.ideas.Pending.INSTANCE, run(new SubmitCall(holder(tight.url(), session(tight, "13579111")), "ai", "x", null, 0)));
        assertEquals(new app.ideas.AddFailure(net), run(new SubmitCall(holder(gone, "x"), "ai", "x", null, 0)));

        // Kind 1 queues a promo. promoQueue 1 lets one in at position 0, and the next is
        // PromoBusy.
        assertEquals(new app.promo.Queued(0), run(new SubmitCall(owner, "image", "spring sale", null, 1)));
        assertSame(app.promo.PromoBusy.INSTANCE, run(new SubmitCall(owner, "image", "again", null, 1)));
        ResourceHolder main = owner(server);
        // On the stub-data server, promos queue at positions 0, 1 and 2, and the fourth is
        // PromoLimited.
        for (int ahead = 0; ahead < 3; ahead++) {
            assertEquals(new app.promo.Queued(ahead), run(new SubmitCall(main, "game", "event", null, 1)));
        }
        assertSame(app.promo.PromoLimited.INSTANCE, run(new SubmitCall(main, "game", "event", null, 1)));
        assertEquals(new app.promo.Fail(net), run(new SubmitCall(holder(gone, "x"), "game", "x", null, 1)));
    }

    @Test
    public void apiFetchSaysWhyWeatherStatusGrowthOrDeleteFail() throws Exception {
        String net = ErrorMessages.forKey(PhraseKey.NetFail);
        // Kind 3 asks for weather. The tight server has no weather data, an unknown session gives
        // no_session, and no server gives the network phrase.
        assertEquals(new app.assistant.WeatherFail("no_weather"), run(new ApiFetchCoroutine(owner(tight), null, 3)));
        assertEquals(new app.assistant.WeatherFail("no_session"), run(new ApiFetchCoroutine(holder(server.url(), "expired"), null, 3)));
        assertEquals(new app.assistant.WeatherFail(net), run(new ApiFetchCoroutine(holder(gone, "x"), null, 3)));

        // Kind 2 reports StatusIdle for the other code's session, kind 0 on the data-less server
        // gives NoDigestResult, and kind 1, the delete, fails with the network phrase.
        assertSame(app.status.StatusIdle.INSTANCE, run(new ApiFetchCoroutine(holder(server.url(), session(server, "13579111")), null, 2)));
        assertSame(app.stats.NoDigestResult.INSTANCE, run(new ApiFetchCoroutine(owner(tight), null, 0)));
        assertEquals(new app.ideas.DeleteFailure(net), run(new ApiFetchCoroutine(holder(gone, "x"), null, 1)));
    }
}
