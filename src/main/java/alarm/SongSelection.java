/*
 * Holds what selectSongs returns: the ranked songs, the mood that picked them (null when query
 * filters did), and whether ranking fell back.
 */
package alarm;

import java.util.List;

public final class SongSelection {

    public final List songs;
    public final SongMood mood;
    public final boolean custom;

    public SongSelection(List songs, SongMood mood, boolean fromQuery, boolean custom) {
        this.songs = songs;
        this.mood = mood;
        this.custom = custom;
    }
}
