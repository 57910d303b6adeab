/*
 * Kotlin builders for the Java MusicState with named arguments. Both public functions go through
 * newMusicState, so the constructor's argument order appears once; copy defaults each parameter to
 * the receiver's value, so copy(playing = false) changes only playing.
 */
@file:JvmName("MusicStates")

package app.music

// MusicState is a Java class; MusicPlayer builds and copies it with named values and defaults.

/** A MusicState from named values; what is left out is empty: no song, stopped, index and size 0. */
// (song comes third so the list differs from the Java constructor's)
fun MusicState(
    playing: Boolean = false,
    preparing: Boolean = false,
    song: Song? = null,
    index: Int = 0,
    size: Int = 0,
    error: String? = null,
): MusicState = newMusicState(song, playing, preparing, index, size, error)

/** The same state with the named values replaced. */
fun MusicState.copy(
    song: Song? = this.song,
    playing: Boolean = this.playing,
    preparing: Boolean = this.preparing,
    index: Int = this.index,
    size: Int = this.size,
    error: String? = this.error,
): MusicState = newMusicState(song, playing, preparing, index, size, error)

/**
 * Takes song first to match the Java constructor; both public builders reorder their named values
 * into this order.
 */
private fun newMusicState(song: Song?, playing: Boolean, preparing: Boolean, index: Int, size: Int, error: String?) =
    app.music.MusicState(song, playing, preparing, index, size, error)
