/*
 * Handles a playback error for one song. Callbacks from a player that is no longer current are
 * ignored, and otherwise the shared failure count rises. The next track plays while the count
 * stays under three and the playlist holds more than one song; otherwise playback stops with an
 * error state.
 */
package app.music;

import android.media.MediaPlayer;
import android.util.Log;

import app.chat.ErrorMessages;
import app.chat.PhraseKey;

/** 재생 오류 리스너 */
public final class ErrorListener implements MediaPlayer.OnErrorListener {
    private final Song song;

    public ErrorListener(Song song) {
        this.song = song;
    }

    /** 재생 오류 → 세 번 미만이고 곡이 더 있으면 다음 곡, 아니면 정리하고 오류 상태로 */
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        if (MusicPlayer.getPlayer() != mp) return true;
        Log.w("SeonhwaMusic", "재생 오류 what=" + what + " extra=" + extra + " · " + song.getTitle());
        MusicPlayer.setFailureCount(MusicPlayer.getFailureCount() + 1);
        if (MusicPlayer.getFailureCount() < 3 && MusicPlayer.getPlaylist().size() > 1) {
            MusicPlayer.next();
            return true;
        }
        MusicPlayer.releasePlayer();
        MusicPlayer.abandonFocus();
        // Mask 31 gives no song, not preparing, and index and size 0, keeping only the error text.
        MusicPlayer.stateFlow.i(null, new MusicState(null, 0, 0, ErrorMessages.format(PhraseKey.DlFail), 31));
        return true;
    }
}
