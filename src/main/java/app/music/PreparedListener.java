package app.music;

import android.media.MediaPlayer;
import android.util.Log;

/** 준비 완료 리스너 */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    private final Song song;

    public PreparedListener(Song song) {
        this.song = song;
    }

    /**
     * 준비 완료 → 재생 시작.
     * 그 사이 [player] 자리가 다른 플레이어로 바뀌었으면 무시한다 — 자기 플레이어일 때만 쏜다.
     */
    public final void onPrepared(MediaPlayer mp) {
        if (MusicPlayer.getPlayer() != mp) return;
        // failureCount counts the failures ErrorListener sees; a successful prepare zeroes
        // it, so only back-to-back errors count.
        MusicPlayer.setFailureCount(0);
        // Paused while preparing (pause publishes neither playing nor preparing): the song waits
        // for a resume.
        MusicState state = MusicPlayer.stateStore.getValue();
        if (!state.getPreparing() && !state.getPlaying()) return;
        mp.start();
        MusicPlayer.publishState(true);
        Log.i("SeonhwaMusic", "재생 시작: " + song.getTitle() + " (" + (mp.getDuration() / 1000) + "s)");
    }
}
