package app.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.action.SimpleAction;
import app.animation.sequence.BackgroundTask;
import app.animation.sequence.StateUpdate;
import com.selsavik.seonhwa.Watch;

import java.lang.reflect.Method;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The songs screen opened from the main screen's song line: language filter, tap to play, shuffle, stop. */
@RunWith(RobolectricTestRunner.class)
public class SongsScreenTest {
    @Test
    public void songsScreenFiltersPlaysShufflesAndStops() throws Exception {
        MusicPlayerTest.initPlayer();
        SongRepository.songs = i4.s_2.d;
        SongRepository.lastFetchTime = 0L;
        Watch watch = Watch.paired("en", Watch.OWNER_CODE);
        assertTrue(watch.shown().contains("\u266a Listen to songs"));
        tap(watch, a -> a instanceof StateUpdate && ((StateUpdate) a).action == 6);
        List<String> shown = watch.shown();
        assertTrue(shown.toString(), shown.contains("Morning Light") && shown.contains("Blue Rain"));

        // The language chip: All, then Korean songs only.
        tap(watch, a -> a instanceof StateUpdate && ((StateUpdate) a).action == 3);
        shown = watch.shown();
        assertTrue(shown.toString(), shown.contains("Spring Road") && !shown.contains("Blue Rain"));

        tap(watch, a -> a instanceof BackgroundTask && ((Song) ((BackgroundTask) a).second).getTitle().equals("Spring Road"));
        assertEquals("Spring Road", MusicPlayer.stateStore.getValue().getSong().getTitle());
        assertEquals(2, MusicPlayer.stateStore.getValue().getSize());

        tap(watch, a -> a instanceof StateUpdate && ((StateUpdate) a).action == 2);
        assertEquals(5, MusicPlayer.stateStore.getValue().getSize());

        tap(watch, a -> a instanceof SimpleAction && ((SimpleAction) a).kind == 5);
        assertFalse(MusicPlayer.stateStore.getValue().getHasSong());
        watch.close();
    }

    /** Taps the screen's remembered action that matches (Watch keeps the composer's remembered values). */
    @SuppressWarnings("unchecked")
    private static void tap(Watch watch, Predicate<Object> which) throws Exception {
        Method remembered = Watch.class.getDeclaredMethod("remembered");
        remembered.setAccessible(true);
        for (Object value : (List<Object>) remembered.invoke(watch)) {
            if (which.test(value)) {
                if (value instanceof u4.a_2) {
                    ((u4.a_2) value).a();
                } else {
                    ((kotlin.jvm.functions.Function0<?>) value).invoke();
                }
                watch.settle();
                return;
            }
        }
        throw new AssertionError("no such action on the screen");
    }
}
