/*
 * Holds a song list and two flags, fellBack and complete, in final fields read through getters;
 * the list is stored as passed, not copied.
 */
package app.music;

import java.util.List;

/**
 * 곡 목록과 그 상태 플래그.
 */
public final class Listing {
    private final List songs;
    private final boolean fellBack;
    private final boolean complete;

    public Listing(List songs, boolean fellBack, boolean complete) {
        this.songs = songs;
        this.fellBack = fellBack;
        this.complete = complete;
    }

    public final List<Song> getSongs() {
        return songs;
    }

    public final boolean getFellBack() {
        return fellBack;
    }

    public final boolean getComplete() {
        return complete;
    }
}
