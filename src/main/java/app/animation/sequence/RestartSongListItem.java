/*
 * Restart callback for SongListItem: song, selected, onClick and changed are fixed in the
 * constructor, and d redraws the row with them and the composer from its first argument.
 */
package app.animation.sequence;

import app.music.Song;

/**
 * Calls SongListItem again with the arguments it kept and the caller's changed value marked as
 * forced.
 */
public final class RestartSongListItem implements u4.e_2 {
    public final Song song;
    public final boolean selected;
    public final u4.a_2 onClick;
    public final int changed;

    public RestartSongListItem(Song song, boolean selected, u4.a_2 onClick, int changed) {
        this.song = song;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        // selected is the value captured at construction, not recomputed from the current song.
        AppScreensKt.SongListItem(this.song, this.selected, this.onClick, (c0.v_2) obj, c0.y_2.x(this.changed | 1));
        return h4.m_2.a;
    }
}
