/*
 * Turns one parsed music command into a reply that holds a message built from phrase keys and, for
 * most commands, a deferred MusicPlayer action that the caller runs later. The player state is
 * read once at the start, and every branch judges against that snapshot. Play fetches and ranks
 * songs. Next and Previous preview the neighbouring title with the same wraparound arithmetic the
 * player uses. Pause, Resume and Stop act only when a song is loaded, and Identify only reports.
 */
package app.music

import app.chat.ErrorMessages
import app.chat.PhraseKey
import app.music.Command as MusicCommand
import app.music.Reply as MusicReply

/** 음악 명령을 응답 문장과 실행할 동작으로 바꿔요. */
object MusicCommandHandler {
    /**
     * 곡 목록을 못 불러왔거나 다룰 곡이 없으면 동작 없이 응답 문장만 돌려줘요.
     */
    suspend fun handleCommand(command: MusicCommand): MusicReply {
        // Snapshot taken before any action runs, so the replies describe the state at the moment
        // the command arrived.
        val state = MusicPlayer.stateStore.value
        return when (command) {
            is Play -> {
                val songs = SongStore.fetchSongs()
                if (songs.isEmpty()) {
                    MusicReply(ErrorMessages.format(PhraseKey.LoadFail))
                } else {
                    val candidate = MusicRequestParser.rankSongs(songs, command.query, y4.d_2.e)
                    // first() throws if the ranked list is empty, so this relies on rankSongs
                    // returning at least one song whenever songs is non-empty.
                    val song = candidate.songs.first()
                    // Checked in order: a complete match, then a fallback, then a specific
                    // query, and otherwise the generic phrase.
                    val message = when {
                        candidate.complete -> ErrorMessages.format(PhraseKey.PlayTitle, song.title)
                        candidate.fellBack -> ErrorMessages.format(PhraseKey.PlayRelaxed, song.title)
                        command.query.hasFilters -> ErrorMessages.format(PhraseKey.PlayTitle, song.title)
                        else -> ErrorMessages.format(PhraseKey.PlayGeneric, song.title)
                    }
                    // The action queues the whole ranked list starting at its top entry, in media
                    // mode rather than alarm mode.
                    MusicReply(message) { MusicPlayer.play(candidate.songs, 0, false) }
                }
            }
            MusicCommand.NextCommand -> {
                val playlist = MusicPlayer.playlist
                // With 3 songs and index 2, (2 + 1) % 3 = 0 wraps to the first song. An empty
                // playlist still attaches next(), which then returns without doing anything.
                val next = if (playlist.isEmpty()) null else playlist[(MusicPlayer.index + 1) % playlist.size]
                MusicReply(
                    if (next != null) ErrorMessages.format(PhraseKey.NextOk, next.title)
                    else ErrorMessages.format(PhraseKey.NextNone)
                ) { MusicPlayer.next() }
            }
            MusicCommand.PreviousCommand -> {
                val playlist = MusicPlayer.playlist
                // Adding size keeps the dividend non-negative, because Kotlin's % keeps the sign
                // of the left operand: with index 0 and 3 songs, (0 - 1 + 3) % 3 = 2.
                val previous = if (playlist.isEmpty()) null else playlist[(MusicPlayer.index - 1 + playlist.size) % playlist.size]
                MusicReply(
                    if (previous != null) ErrorMessages.format(PhraseKey.PrevOk, previous.title)
                    else ErrorMessages.format(PhraseKey.PrevNone)
                ) { MusicPlayer.previous() }
            }
            MusicCommand.PauseCommand -> {
                if (state.hasSong) MusicReply(ErrorMessages.format(PhraseKey.PauseOk)) { MusicPlayer.pause() }
                else MusicReply(ErrorMessages.format(PhraseKey.NoneNow))
            }
            MusicCommand.ResumeCommand -> {
                if (state.hasSong) MusicReply(ErrorMessages.format(PhraseKey.ResumeOk)) { MusicPlayer.startPlayback() }
                else MusicReply(ErrorMessages.format(PhraseKey.ResumeNone))
            }
            MusicCommand.StopCommand -> {
                if (state.hasSong) MusicReply(ErrorMessages.format(PhraseKey.StopOk)) { MusicPlayer.stop() }
                else MusicReply(ErrorMessages.format(PhraseKey.NoneNow))
            }
            // Only reports the current title, so this reply carries no action.
            MusicCommand.IdentifyCommand -> {
                val song = state.song
                MusicReply(
                    if (song != null) ErrorMessages.format(PhraseKey.NowPlaying, song.title)
                    else ErrorMessages.format(PhraseKey.NowNone)
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

}
