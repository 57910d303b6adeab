/*
 * Walks the songs screen opened from the main screen's song line. The taps filter by language,
 * play a song, shuffle and stop, and each tap is checked against what is shown and against the
 * player's static state. The song list comes from the catalogue the screen loads, and freshMusic
 * resets it first.
 */
package app.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.action.SimpleAction;
import app.animation.sequence.BackgroundTask;
import app.animation.sequence.StateUpdate;
import com.selsavik.seonhwa.Watch;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The songs screen opened from the main screen's song line: language filter, tap to play, shuffle, stop. */
@RunWith(RobolectricTestRunner.class)
public class SongsScreenTest {
    @Test
    @SuppressWarnings("unchecked")
    public void songsScreenFiltersPlaysShufflesAndStops() throws Exception {
        MusicPlayerTest.freshMusic();
        Watch watch = Watch.paired("en", Watch.OWNER_CODE);
        assertTrue(watch.shown().contains("\u266a Listen to songs"));
        // This tap opens the songs screen. Both English and Korean titles are listed while the
        // filter is All.
        watch.tap(StateUpdate.class, 6);
        List<String> shown = watch.shown();
        assertTrue(shown.toString(), shown.contains("Morning Light") && shown.contains("Blue Rain"));

        // The language chip: All, then Korean songs only.
        watch.tap(StateUpdate.class, 3);
        shown = watch.shown();
        assertTrue(shown.toString(), shown.contains("Spring Road") && !shown.contains("Blue Rain"));

        // The Song object is found in the loaded catalogue, so the tap passes exactly what the
        // list holds.
        Song springRoad = ((List<Song>) SongRepository.songs).stream().filter(song -> song.getTitle().equals("Spring Road")).findFirst().get();
        watch.tap(BackgroundTask.class, springRoad);
        assertEquals("Spring Road", MusicPlayer.stateStore.getValue().getSong().getTitle());
        // Playing from the filtered list queues only the two Korean songs shown.
        assertEquals(2, MusicPlayer.stateStore.getValue().getSize());

        // Shuffle queues all five songs regardless of the filter.
        watch.tap(StateUpdate.class, 2);
        assertEquals(5, MusicPlayer.stateStore.getValue().getSize());

        // This tap stops playback and clears the current song.
        watch.tap(SimpleAction.class, 5);
        assertFalse(MusicPlayer.stateStore.getValue().getHasSong());
        watch.close();
    }
}
