/*
 * Runs SongsLoadEffect directly with its four state holders, blocking until each run ends. The
 * first run fails, and the test checks that loading turns off and failed is set. After the refresh
 * counter is bumped, a rerun against a live server must fill the songs and clear failed. The
 * server address reaches the effect through the seonhwa.server system property, which stop clears
 * so later tests start without it.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertEquals;

import app.alarm.i1_2;
import app.music.MusicPlayerTest;

import backend.BackendServer;

import java.nio.file.Path;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The songs screen's load effect (SongsLoadEffect) as SongsScreen remembers it: loading, songs, failure, retry. */
@RunWith(RobolectricTestRunner.class)
public class SongsScreenLoadTest {
    private BackendServer server;
    /**
     * The holders start as the screen's do: loading true, not failed, counter 0, and i4.s_2.d as
     * the song list.
     */
    private final i1_2 loading = (i1_2) c0.y_2.q(Boolean.TRUE);
    private final i1_2 failed = (i1_2) c0.y_2.q(Boolean.FALSE);
    private final i1_2 refresh = (i1_2) c0.y_2.q(0);
    private final i1_2 songs = (i1_2) c0.y_2.q(i4.s_2.d);

    @Before
    public void start() throws Exception {
        server = BackendServer.start(0, Path.of("../../stubs/backend/data.json"), "24681012", "13579111");
        MusicPlayerTest.freshMusic();
    }

    @After
    public void stop() {
        System.clearProperty("seonhwa.server");
        server.stop();
    }

    private void runEffect() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) new SongsLoadEffect(loading, failed, refresh, songs, null, 2));
    }

    @Test
    public void emptyCatalogueShowsFailureAndRetryLoadsTheSongs() throws Exception {
        // A server that is gone: nothing comes, the screen shows the failure line and Retry.
        BackendServer gone = BackendServer.start(0, Path.of("../../stubs/backend/data.json"), "24681012", "13579111");
        // The server is started only to get an address and then stopped, so the effect meets a
        // port with nothing listening.
        System.setProperty("seonhwa.server", gone.url());
        gone.stop();
        runEffect();
        assertEquals(Boolean.FALSE, loading.getValue());
        assertEquals(Boolean.TRUE, failed.getValue());

        // Retry (StateUpdate 4 on the counter) with the server there fetches the catalogue.
        System.setProperty("seonhwa.server", server.url());
        // Changing the counter models the retry. The effect does not rerun by itself here, so the
        // test runs it again with the new value.
        refresh.setValue(1);
        runEffect();
        // The stub catalogue is expected to give five songs.
        assertEquals(5, ((List) songs.getValue()).size());
        assertEquals(Boolean.FALSE, failed.getValue());
    }
}
