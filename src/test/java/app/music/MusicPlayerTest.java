/*
 * Tests MusicPlayer's static state: wrapping with next and previous, stopping after three failures
 * in a row, and the stop of alarm playback after 15 minutes. freshMusic resets the static song
 * list and fetch time and binds the player to this test's application. Each test also stops any
 * playback left over from an earlier test.
 */
package app.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The player: next/previous wrap, the three-failure skip rule and the alarm's 15-minute stop. */
@RunWith(RobolectricTestRunner.class)
public class MusicPlayerTest {
    private static final List<Song> SONGS = List.of(song("a"), song("b"), song("c"), song("d"));

    /**
     * A test song with an upper-case title, so "a" shows as "A".
     */
    static Song song(String slug) {
        return new Song(slug, slug.toUpperCase(), "jazz", "en", 90, "http://127.0.0.1/a/" + slug + ".wav");
    }

    /**
     * The music statics as a fresh start holds them: no songs fetched yet, and the player on this
     * test's application (it keeps the first context it is given; each test has its own).
     */
    public static void freshMusic() throws Exception {
        SongRepository.songs = i4.s_2.d;
        SongRepository.lastFetchTime = 0L;
        // MusicPlayer keeps the first context it gets in a private static field, so reflection
        // replaces it with this test's application.
        java.lang.reflect.Field app = MusicPlayer.class.getDeclaredField("app");
        app.setAccessible(true);
        app.set(null, RuntimeEnvironment.getApplication());
        // Every media source reports a 1000 ms length and no preparation delay, so prepare
        // completes on the next looper idle.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Before
    public void start() throws Exception {
        freshMusic();
        MusicPlayer.stop();
    }

    @Test
    public void nextAndPreviousWrap() {
        MusicPlayer.play(SONGS.subList(0, 3), 0, false);
        idle();
        assertTrue(MusicPlayer.stateStore.getValue().getPlaying());
        // From the first of three songs, previous wraps to the last, C, and next from C wraps back
        // to A.
        MusicPlayer.previous();
        idle();
        assertEquals("C", MusicPlayer.stateStore.getValue().getSong().getTitle());
        MusicPlayer.next();
        idle();
        assertEquals("A", MusicPlayer.stateStore.getValue().getSong().getTitle());
    }

    @Test
    public void threeFailuresInARowStop() {
        MusicPlayer.play(SONGS, 0, false);
        // Each failure skips to the next song: A fails to B, and B fails to C. The third failure
        // in a row stops playback, releases the player, clears the song and sets an error.
        fail();
        fail();
        assertEquals("C", MusicPlayer.stateStore.getValue().getSong().getTitle());
        fail();
        assertNull(MusicPlayer.getPlayer());
        assertNull(MusicPlayer.stateStore.getValue().getSong());
        assertTrue(MusicPlayer.stateStore.getValue().getError() != null);
    }

    @Test
    public void alarmMusicStopsAfterFifteenMinutes() {
        // The last argument marks alarm playback. The song is still there after 14 minutes and
        // gone once 15 have passed.
        MusicPlayer.play(SONGS, 0, true);
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(14));
        assertTrue(MusicPlayer.stateStore.getValue().getHasSong());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertFalse(MusicPlayer.stateStore.getValue().getHasSong());
    }

    private static void fail() {
        // Fires the current player's error listener, as a failed source would.
        shadowOf(MusicPlayer.getPlayer()).invokeErrorListener(1, 0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
