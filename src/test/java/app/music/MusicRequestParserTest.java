/*
 * Tests rankSongs, which the play command's handler uses to pick songs. The language, genre and
 * mood sets narrow the list, and a filter that matches nothing is dropped and reported as a
 * fallback.
 */
package app.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Set;

import org.junit.Test;

/** rankSongs, which the play command's handler picks its songs with: a filter that matches nothing falls back. */
public class MusicRequestParserTest {
    @Test
    public void rankSongsFallsBackWhenAFilterMatchesNothing() {
        // Song "a" is jazz in English, "b" is trot in Korean and "c" is lofi in Korean.
        List<Song> songs = List.of(MusicPlayerTest.song("a"), new Song("b", "B", "trot", "ko", 120, "u"), new Song("c", "C", "lofi", "ko", 80, "u"));
        // No French song: every song stays, marked as a fallback.
        Listing french = MusicRequestParser.rankSongs(songs, new Query("", Set.of("fr"), Set.of(), Set.of()), y4.d_2.e);
        assertEquals(3, french.getSongs().size());
        assertTrue(french.getFellBack());
        // Korean songs, no Korean jazz: the Korean ones stay.
        Listing koreanJazz = MusicRequestParser.rankSongs(songs, new Query("", Set.of("ko"), Set.of("jazz"), Set.of()), y4.d_2.e);
        assertEquals(2, koreanJazz.getSongs().size());
        assertTrue(koreanJazz.getFellBack());
        // A calm mood picks the lofi song, no fallback.
        Listing calm = MusicRequestParser.rankSongs(songs, new Query("", Set.of(), Set.of(), Set.of("lofi", "ambient")), y4.d_2.e);
        assertEquals("C", calm.getSongs().get(0).getTitle());
        assertFalse(calm.getFellBack());
    }
}
