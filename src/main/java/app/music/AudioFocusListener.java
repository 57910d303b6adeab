/*
 * Reacts to Android audio focus changes by pausing, ducking or resuming the MediaPlayer held by
 * MusicPlayer, and by publishing the new playing flag. A suspended flag on MusicPlayer links the
 * cases: a transient loss of a playing track sets it, a permanent loss clears it, and a gain
 * restarts playback only while it is set. Each player call sits in its own try block, so an
 * exception from the MediaPlayer still lets the flag and state updates after it run.
 */
package app.music;

import android.media.AudioManager;
import android.media.MediaPlayer;

import i5.c0_2;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public AudioFocusListener() {
    }

    public final void onAudioFocusChange(int focusChange) {
        // The loss cases read the current MusicState through this flow and use its song and
        // playing flags to decide whether anything is published.
        c0_2 notifier = MusicPlayer.stateFlow;
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS:
                try {
                    MediaPlayer mediaPlayer = MusicPlayer.getPlayer();
                    if (mediaPlayer != null) {
                        mediaPlayer.pause();
                    }
                } catch (Throwable t) {
                    w5.c_2.t(t);
                }
                // Permanent loss — stay paused.
                MusicPlayer.setSuspended(false);
                // A not-playing state is published only when a song is loaded; with no song the
                // state is left as it is.
                if (((MusicState) notifier.getValue()).getSong() != null) {
                    MusicPlayer.publishState(false);
                    break;
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // Temporary loss — pause only a playing track and remember to resume it on gain.
                if (((MusicState) notifier.getValue()).getPlaying()) {
                    try {
                        MediaPlayer p = MusicPlayer.getPlayer();
                        if (p != null) {
                            p.pause();
                        }
                    } catch (Throwable t) {
                        w5.c_2.t(t);
                    }
                    // This marks the pause as caused by focus loss, and the GAIN case resumes only
                    // while the flag is set, so a track that was not playing at the loss stays
                    // paused after a gain.
                    MusicPlayer.setSuspended(true);
                    MusicPlayer.publishState(false);
                    break;
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // Duck the volume, keep playing.
                try {
                    MediaPlayer p = MusicPlayer.getPlayer();
                    if (p != null) {
                        // Both channels go to one quarter of full volume, and the GAIN case puts
                        // them back to 1.0; with no player, nothing changes.
                        p.setVolume(0.25f, 0.25f);
                        break;
                    }
                } catch (Throwable t) {
                    w5.c_2.t(t);
                    break;
                }
                break;
            case AudioManager.AUDIOFOCUS_GAIN:
                // Restore the ducked volume. Resume only a track paused for a transient loss,
                // and not while a resume is pending.
                try {
                    MediaPlayer mediaPlayer = MusicPlayer.getPlayer();
                    if (mediaPlayer != null) {
                        // Volume is reset on every gain, whether or not the player was ducked.
                        mediaPlayer.setVolume(1.0f, 1.0f);
                    }
                } catch (Throwable t) {
                    w5.c_2.t(t);
                }
                if (MusicPlayer.getSuspended() && !MusicPlayer.getResumePending()) {
                    // The flag is cleared before starting, so a second gain in a row finds it
                    // false and neither restarts nor publishes again.
                    MusicPlayer.setSuspended(false);
                    try {
                        MediaPlayer mediaPlayer = MusicPlayer.getPlayer();
                        if (mediaPlayer != null) {
                            mediaPlayer.start();
                        }
                    } catch (Throwable t) {
                        w5.c_2.t(t);
                    }
                    MusicPlayer.publishState(true);
                    break;
                }
                break;
            default:
                break;
        }
    }
}
