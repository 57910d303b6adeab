package app.music;

import android.media.MediaPlayer;

/** 재생 완료 리스너 — 재생 완료면 다음 곡 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public CompletionListener() {
    }

    /** 재생 완료 → 다음 곡 (다른 플레이어의 콜백은 무시) */
    public final void onCompletion(MediaPlayer mp) {
        // A late callback from a replaced player is ignored, so one finish advances only once.
        if (MusicPlayer.getPlayer() == mp) {
            MusicPlayer.next();
        }
    }
}
