/*
 * Tests FetchSongs against a local BackendServer whose URL is placed in the seonhwa.server
 * property, which the song and track addresses follow. Each test starts a server on a free port,
 * points the property at it and resets the music statics through MusicPlayerTest.freshMusic. After
 * each test the property is cleared and the server stopped.
 */
package app.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import backend.BackendServer;

import java.nio.file.Files;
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
import org.robolectric.RuntimeEnvironment;

/** FetchSongs against the backend stand-in, which the seonhwa.server setting points the song and track hosts at. */
@RunWith(RobolectricTestRunner.class)
public class FetchSongsTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        // Port 0 lets the server pick any free port, so url() has to be read after it starts.
        server = BackendServer.start(0, Path.of("../../stubs/backend/data.json"), "24681012", "13579111");
        System.setProperty("seonhwa.server", server.url());
        MusicPlayerTest.freshMusic();
    }

    @After
    public void stop() {
        System.clearProperty("seonhwa.server");
        server.stop();
    }

    /**
     * Runs the FetchSongs coroutine to completion on this thread and returns its song list. When
     * force is true, a kept list is not reused.
     */
    private static List fetch(boolean force) throws InterruptedException {
        return (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) new FetchSongs(force, null));
    }

    @Test
    public void cardsBecomeSongsWithTrackUrlsKeptAcrossStartsAndCardsWithoutAudioAreSkipped() throws Exception {
        SongRepository.prefs = null;
        SongRepository.init(RuntimeEnvironment.getApplication());
        // Five cards have audio in the server data. Each track URL is built on the current server
        // address.
        List fetched = fetch(false);
        assertEquals(5, fetched.size());
        assertEquals(new Song("city-night", "City Night & Neon", "citypop", "ja", 108, server.url() + "/a/city-night.wav"), fetched.get(1));
        // The next start loads the kept list before anything is fetched.
        SongRepository.songs = i4.s_2.d;
        // Clearing prefs makes init read the kept list again, as a new start would.
        SongRepository.prefs = null;
        SongRepository.init(RuntimeEnvironment.getApplication());
        assertEquals(fetched, SongRepository.songs);
        String card = "<li class=\"card\" data-slug=\"x\" data-lang=\"en\">\n  <strong>X</strong>\n  <small>jazz \u00b7 en \u00b7 90 BPM</small>\n";
        // Of two otherwise identical cards, only the one with an audio element becomes a song.
        // Genre, language and BPM come from the small line, split at the middle dots.
        List parsed = SongRepository.parseSongs("<ul>\n" + card + "</li>\n" + card + "  <audio controls src=\"https://cdn.example/x.mp3\"></audio>\n</li>\n</ul>");
        assertEquals(List.of(new Song("x", "X", "jazz", "en", 90, "https://cdn.example/x.mp3")), parsed);
    }

    @Test
    public void listIsKeptHalfAnHourUnlessForcedAndWhenTheServerIsGone() throws Exception {
        List first = fetch(false);
        Path data = Files.createTempFile("songs", ".json");
        Files.writeString(data, "{\"songs\": [{\"slug\": \"one\", \"title\": \"One\", \"genre\": \"jazz\", \"lang\": \"en\", \"bpm\": 90}]}");
        BackendServer other = BackendServer.start(0, data, "24681012", "13579111");
        // The property now points at a server holding one song, but an unforced fetch within the
        // half hour returns the very same list object.
        System.setProperty("seonhwa.server", other.url());
        assertSame(first, fetch(false));
        List forced = fetch(true);
        assertEquals("One", ((Song) forced.get(0)).getTitle());
        other.stop();
        // When the server is gone, a forced fetch keeps and returns the last list rather than
        // failing.
        assertSame(forced, fetch(true));
    }
}
