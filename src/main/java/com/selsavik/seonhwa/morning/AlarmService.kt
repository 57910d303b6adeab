/*
 * Runs the morning alarm as a foreground service. onStartCommand applies the stored language,
 * posts the alarm notification with its Stop action, goes foreground and launches the alarm
 * coroutine on the main scope. That coroutine reaches speakAlarm, which fetches weather and
 * calendar off the main thread, picks songs, speaks the briefing, then starts music or the
 * ringtone. Any failure falls back to the ringtone, and onDestroy stops the scope, speech and
 * ringtone.
 */
package com.selsavik.seonhwa.morning

import alarm.SongSelectorKt
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.media.AudioAttributes
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.IBinder
import android.util.Log
import app.alarm.AlarmServiceCoroutine
import app.alarm.ResourceHolder
import app.api.ApiFetchCoroutine
import app.assistant.CalResult
import app.assistant.Result
import app.assistant.WeatherOk
import app.assistant.BriefingSpeech
import app.breaks.PrefStore
import app.chat.ChatContext
import app.chat.ErrorMessages
import app.chat.PhraseKey
import app.chat.ServerUrls
import app.music.MusicPlayer
import app.music.SongStore
import app.speech.TtsManager
import java.time.Instant
import java.time.ZoneId
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The morning alarm's foreground service. AlarmReceiver starts it on ALARM_FIRE and stops it on
 * ALARM_STOP, which its notification's Stop action sends. It gets the weather and today's
 * calendar, speaks the briefing and the song line in alarm audio, then plays the song of the day
 * through MusicPlayer in alarm mode, or the alarm ringtone when no song can be had.
 */
class AlarmService : Service() {
    companion object {
        /** The state the service is left in once the alarm has been spoken and played. */
        @JvmField val IDLE_STATE = 0

        /**
         * Static bridge so the coroutine body can call the private speakAlarm; arg is ignored.
         */
        @JvmStatic suspend fun speakAlarm(service: AlarmService, arg: Any?): Any? = service.speakAlarm()
    }

    /**
     * SupervisorJob keeps one failing child from cancelling the scope. Cancelling it in onDestroy
     * ends any pending fetch or speech.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var tts: TtsManager? = null
    private var ringtone: Ringtone? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A process started by the alarm has not applied the stored language yet: the voice and phrases use it.
        ChatContext.set(lang())
        // Any stored value other than "ko" gives the English channel name, title and Stop label.
        val ko = lang() == "ko"
        val manager = getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(NotificationChannel("alarm", if (ko) "알람" else "Alarm", NotificationManager.IMPORTANCE_HIGH))
        // FLAG_IMMUTABLE is required for pending intents on recent Android. FLAG_UPDATE_CURRENT
        // refreshes a pending intent already held under request code 3.
        val stop = PendingIntent.getBroadcast(this, 3, Intent(this, AlarmReceiver::class.java).setAction("com.selsavik.seonhwa.ALARM_STOP"), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = Notification.Builder(this, "alarm").setSmallIcon(android.R.drawable.ic_lock_idle_alarm)
            .setContentTitle(if (ko) "⏰ 선화 알람" else "⏰ Seonhwa alarm").setCategory(Notification.CATEGORY_ALARM)
            .addAction(android.R.drawable.ic_menu_close_clear_cancel, if (ko) "끄기" else "Stop", stop).build()
        // Going foreground keeps the process alive while the fetches, speech and music run.
        startForeground(8, notification)
        scope.launch {
            try {
                // StatusSpeechCoroutine case 24 is the alarm's play step (speakAlarm).
                androidx.lifecycle.StatusSpeechCoroutine(this@AlarmService, null, 24).invoke(null)
            } catch (e: Exception) {
                // Any exception on the briefing path, such as a failed fetch or an unknown
                // call-name phrase, ends in the ringtone, so the alarm still sounds.
                Log.w("SeonhwaAlarm", "briefing failed", e)
                playRingtone()
            }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // The scope is cancelled first so no coroutine starts new sound after the stops below.
        scope.cancel()
        tts?.stop()
        ringtone?.stop()
        super.onDestroy()
    }

    /** The language the receivers use: the stored "lang", else the chat context's. */
    private fun lang(): String = getSharedPreferences("seonhwa", 0).getString("lang", null) ?: ChatContext.current().language

    @Suppress("UNCHECKED_CAST")
    private suspend fun speakAlarm(): Any? {
        val zone = ZoneId.systemDefault()
        val lang = lang()
        val settings = PrefStore(this, 1)
        // The phrase key is built from the stored index: index 2 gives Call2. An index with no
        // such constant makes valueOf throw.
        val name = ErrorMessages.get(PhraseKey.valueOf("Call" + settings.getCallIdx()))
        // Both values are read through lambdas, so the server URL and token come from settings
        // when the request runs.
        val api = ResourceHolder(u4.a_2 { ServerUrls.forLanguage(lang)[settings.server()] }, u4.a_2 { settings.token() })
        val weather = withContext(Dispatchers.IO, ApiFetchCoroutine(api, null, 3) as suspend CoroutineScope.() -> Any?) as Result
        val calendar = withContext(Dispatchers.IO, AlarmServiceCoroutine(this, null) as suspend CoroutineScope.() -> Any?) as CalResult
        // A failed song fetch only drops the music; the briefing is still spoken.
        val songs = try { SongStore.fetchSongs() } catch (e: Exception) { emptyList<app.music.Song>() }
        val now = System.currentTimeMillis()
        val at = Instant.ofEpochMilli(now).atZone(zone)
        // Weather counts only when it is WeatherOk. A 07:30 alarm in March passes hour 7 and month
        // 3.
        val selection = SongSelectorKt.selectSongs(songs, (weather as? WeatherOk)?.w, at.hour, at.monthValue, now, lang, null, null, 0)
        val line = if (selection == null) "" else " " + SongSelectorKt.describeSelection(selection, lang)
        // speak suspends until the speech ends or the minute's timeout passes, so the music or
        // ringtone starts after the briefing.
        speak(BriefingSpeech.composeBriefing(weather, calendar, lang, name, now, zone) + line)
        if (selection != null && selection.songs.isNotEmpty()) {
            // Called again here because this path does not depend on MainActivity's onCreate
            // having run.
            MusicPlayer.init(this)
            MusicPlayer.play(selection.songs as List<app.music.Song>, 0, true)
        } else {
            playRingtone()
        }
        return IDLE_STATE
    }

    /** Speaks the text in alarm audio and returns when it is done (or after a minute at most). */
    suspend fun speak(text: String?): Any? {
        val manager = tts ?: TtsManager(this, true).also { tts = it }
        // The engine reports ready asynchronously; speaking before that would finish at once.
        withTimeoutOrNull(5_000) { while (!manager.initialized) delay(100) }
        withTimeoutOrNull(60_000) {
            // The callback ends the wait; a null text is spoken as an empty string.
            suspendCancellableCoroutine { done -> manager.speak(text ?: "", u4.ClickAction { done.resume(Unit); Unit }) }
        }
        return IDLE_STATE
    }

    /** Plays the alarm ringtone (the notification sound when none is set) on the alarm stream. */
    suspend fun playRingtone(): Any? {
        val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM) ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // getRingtone can return null, which leaves nothing playing and the field null.
        ringtone = RingtoneManager.getRingtone(this, uri)?.apply {
            // The attributes are set before play() so the sound uses alarm volume.
            audioAttributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build()
            play()
        }
        return IDLE_STATE
    }
}
