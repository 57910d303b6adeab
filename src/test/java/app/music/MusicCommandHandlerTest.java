package app.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.chat.ChatContext;
import backend.BackendServer;

import java.nio.file.Path;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An English play request through the handler, with the catalogue from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MusicCommandHandlerTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = BackendServer.start(0, Path.of("../../stubs/backend/data.json"), "24681012", "13579111");
        System.setProperty("seonhwa.server", server.url());
        SongRepository.songs = i4.s_2.d;
        SongRepository.lastFetchTime = 0L;
        ChatContext.setLanguage("en-US");
    }

    @After
    public void stop() {
        ChatContext.set(null);
        System.clearProperty("seonhwa.server");
        server.stop();
    }

    @Test
    public void playJazzPicksTheJazzSongAndNamesIt() throws Exception {
        // What parseTokens returns for "play jazz" (its blank regexes keep it from reading the text).
        Command command = new Play(new Query(MusicRequestParser.normalize("play jazz"), Set.of(), Set.of("jazz"), Set.of()));
        Reply reply = (Reply) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> MusicCommandHandler.INSTANCE.handleCommand(command, continuation));
        assertEquals("Playing Blue Rain", reply.getReply());
        assertNotNull(reply.getAction());
    }

    @Test
    public void rankSongsFallsBackWhenAFilterMatchesNothing() {
        java.util.List<Song> songs = java.util.List.of(MusicPlayerTest.song("a"), new Song("b", "B", "trot", "ko", 120, "u"), new Song("c", "C", "lofi", "ko", 80, "u"));
        // No French song: every song stays, marked as a fallback.
        Listing french = MusicRequestParser.rankSongs(songs, new Query("", Set.of("fr"), Set.of(), Set.of()), y4.d_2.e);
        assertEquals(3, french.getSongs().size());
        assertTrue(french.getCached());
        // Korean songs, no Korean jazz: the Korean ones stay.
        Listing koreanJazz = MusicRequestParser.rankSongs(songs, new Query("", Set.of("ko"), Set.of("jazz"), Set.of()), y4.d_2.e);
        assertEquals(2, koreanJazz.getSongs().size());
        assertTrue(koreanJazz.getCached());
        // A calm mood picks the lofi song, no fallback.
        Listing calm = MusicRequestParser.rankSongs(songs, new Query("", Set.of(), Set.of(), Set.of("lofi", "ambient")), y4.d_2.e);
        assertEquals("C", calm.getSongs().get(0).getTitle());
        assertFalse(calm.getCached());
    }
}
