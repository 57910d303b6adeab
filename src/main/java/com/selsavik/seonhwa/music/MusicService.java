/*
 * Keeps music playing in a foreground service whose notification names the current song. Android
 * calls onCreate before the first onStartCommand, so the "music" channel already exists when
 * startForeground posts on it. onCreate also launches a coroutine on a main-thread scope to keep
 * the notification in step with the player. onStartCommand posts the notification from
 * MusicPlayer's current state and stops again when the playlist is empty. onDestroy cancels the
 * scope, so the updates end with the service.
 */
package com.selsavik.seonhwa.music;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.lifecycle.StatusSpeechCoroutine;

import app.music.MusicPlayer;
import app.music.MusicState;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Foreground service MusicPlayer starts with each play, so the music keeps going with the screen
 * off. Its notification names the song being played and follows the player; it ends itself
 * once nothing is loaded.
 */
public final class MusicService extends Service {
    private static final String CHANNEL = "music";
    /**
     * Anything that reposts the notification must use this id: a post under another id adds a
     * second notification beside the foreground one instead of replacing it.
     */
    private static final int NOTIFICATION_ID = 7;
    private CoroutineScope scope;

    /** The notification follows the player's state while the service runs (StatusSpeechCoroutine's collector case). */
    @Override
    public void onCreate() {
        super.onCreate();
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Music", NotificationManager.IMPORTANCE_LOW));
        // The scope is kept in a field so that onDestroy can cancel the coroutine launched on it.
        scope = CoroutineScopeKt.MainScope();
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new StatusSpeechCoroutine(this, manager, 26));
    }

    @Override
    public void onDestroy() {
        // Cancelling before super.onDestroy means the coroutine cannot post the notification again
        // once the service is going away.
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // startForeground runs on every start, even one that stops at once. A service started as a
        // foreground service has to call it promptly, whether or not it stays.
        startForeground(NOTIFICATION_ID, notification(this, MusicPlayer.stateStore.getValue()));
        // A play with an empty list never reaches here; a stop before the start leaves nothing to keep alive.
        if (MusicPlayer.getPlaylist().isEmpty()) {
            // stopSelf(startId) only stops if no later start has come in since, so a play that
            // arrives in between keeps the service alive.
            stopSelf(startId);
        }
        // Not sticky: if the process is killed, the system does not recreate the service with a
        // null intent.
        return START_NOT_STICKY;
    }

    /** The ongoing notification (channel "music", created in onCreate) naming the song being played. */
    public static Notification notification(Service service, MusicState state) {
        // With no song loaded, the title is the note sign alone.
        String title = state.getSong() != null ? "♪ " + state.getSong().getTitle() : "♪";
        return new Notification.Builder(service, CHANNEL)
                .setContentTitle(title)
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setOngoing(true)
                .build();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
