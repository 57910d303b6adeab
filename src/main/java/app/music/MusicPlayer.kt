package app.music

import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.util.Log
import app.chat.ErrorMessages
import app.chat.PhraseKey
import app.sleep.SleepTimerTask
import com.selsavik.seonhwa.music.MusicService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** MediaPlayer 하나로 재생 목록을 틀고 오디오 포커스와 재생 상태를 관리해요. */
object MusicPlayer {
    /** 알람 재생 때 예약 작업이 실행되기까지의 시간(15분)이에요. */
    private const val SLEEP_TIMER_MS = 900_000L

    /**
     * Set by init, which must run before play or any focus call, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var app: Context
    /** 지금 쓰는 MediaPlayer이며 playCurrent가 새로 만들고 releasePlayer가 비워요. */
    @JvmStatic var player: MediaPlayer? = null
    /** 현재 곡 번호를 저장하는 가변 인덱스이며 play와 next, previous가 playlist 길이와 함께 갱신해요. */
    @JvmStatic var index = 0
    /** 마이크 때문에 잠깐 멈춘 곡을 나중에 이어 틀어야 하는지 표시해요. */
    @JvmStatic var resumePending = false
    @JvmStatic var suspended = false
    @JvmStatic var failureCount = 0
    /** 처음 요청할 때 만들어 두고 다시 쓰는 오디오 포커스 요청이에요. */
    private var focusRequest: AudioFocusRequest? = null
    /** 알람 용도로 틀고 있는지 표시해요. */
    @Volatile
    private var alarmMode = false
    /** 현재 곡과 재생 상태예요. */
    @JvmField val stateFlow: i5.c0_2 = i5.c0_2(MusicState())
    /** 밖에서 읽기만 하는 재생 상태예요. */
    @Suppress("UNCHECKED_CAST") @JvmField val stateStore: StateFlow<MusicState> = stateFlow as StateFlow<MusicState>
    @JvmStatic var playlist: List<Song> = emptyList()
    /** 알람 재생 때 15분 뒤 실행할 작업을 예약하는 핸들러예요. */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * The same instance is always posted and removed, so removeCallbacks can find a pending run.
     */
    private val sleepTimerTask = SleepTimerTask()
    /** 오디오 포커스 변화를 받는 리스너예요. */
    private val focusListener = AudioFocusListener()

    /** 처음 한 번만 애플리케이션 컨텍스트를 저장해요. */
    @JvmStatic fun init(context: Context) {
        // Only the first context is kept; later calls change nothing.
        if (!::app.isInitialized) {
            app = context.applicationContext
        }
    }

    /** 알람 재생이면 알람 용도, 아니면 미디어 용도의 오디오 속성을 만들어요. */
    @JvmStatic fun buildAudioAttributes(): AudioAttributes {
        if (alarmMode) {
            return AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ALARM)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
        }
        return AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()
    }

    /** 오디오 포커스를 요청하고 얻었는지 돌려줘요. */
    @JvmStatic fun requestFocus(): Boolean {
        val request = focusRequest ?: AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setAudioAttributes(buildAudioAttributes())
            .setOnAudioFocusChangeListener(focusListener)
            .build()
            .also { focusRequest = it }
        val am = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return am.requestAudioFocus(request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    /** 보관한 포커스 요청이 있으면 포커스를 돌려줘요. */
    @JvmStatic fun abandonFocus() {
        val request = focusRequest ?: return
        (app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).abandonAudioFocusRequest(request)
    }

    /** 곡 목록을 받아 포그라운드 서비스를 띄우고 startIndex의 곡부터 틀어요. 서비스 시작 실패는 재생을 막지 않아요. */
    @JvmStatic fun play(songs: List<Song>, startIndex: Int, alarm: Boolean) {
        if (songs.isEmpty()) return
        // The cached focus request keeps the attributes it was built with, so switching between
        // alarm and media use drops it so the next request is rebuilt with the new usage.
        if (alarm != alarmMode) {
            abandonFocus()
            focusRequest = null
        }
        alarmMode = alarm
        // Cancel any earlier timer first so at most one is pending; a non-alarm play leaves none
        // scheduled.
        mainHandler.removeCallbacks(sleepTimerTask)
        if (alarm) mainHandler.postDelayed(sleepTimerTask, SLEEP_TIMER_MS)
        playlist = songs
        // songs is non-empty here, so lastIndex is at least 0; for example, startIndex 7 with 3
        // songs becomes 2, and -1 becomes 0.
        index = startIndex.coerceIn(0, songs.lastIndex)
        resumePending = false
        suspended = false
        failureCount = 0
        // A failure to start the service is only logged, and playback still goes ahead.
        try {
            app.startForegroundService(Intent(app, MusicService::class.java))
        } catch (t: Throwable) {
            Log.w("SeonhwaMusic", "서비스 시작 실패: ${t.message}")
        }
        playCurrent()
    }

    /**
     * Clears resumePending so a later resumeIfPending will not restart a song the user paused.
     */
    @JvmStatic fun pause() {
        resumePending = false
        suspended = false
        val p = player ?: return
        // isPlaying and pause can throw when the player is in a bad state, so failures are
        // ignored.
        runCatching { if (p.isPlaying) p.pause() }
        publishState(playing = false)
    }

    @JvmStatic fun next() {
        if (playlist.isEmpty()) return
        // Wraps to the start, so with 3 songs index 2 becomes 0.
        index = (index + 1) % playlist.size
        resumePending = false
        // failureCount is kept: it counts back-to-back failures (ErrorListener), zeroed once a song
        // is prepared (PreparedListener).
        playCurrent()
    }

    @JvmStatic fun previous() {
        if (playlist.isEmpty()) return
        // Adding size keeps the value non-negative, so with 3 songs index 0 becomes (0 - 1 + 3) %
        // 3 = 2.
        index = (index - 1 + playlist.size) % playlist.size
        resumePending = false
        failureCount = 0
        playCurrent()
    }

    @JvmStatic fun resumeIfPending() {
        if (!resumePending) return
        resumePending = false
        // Resumes only if a player exists and a song is shown; otherwise the pending flag is just
        // dropped.
        if (player != null && stateStore.value.song != null) {
            Log.i("SeonhwaMusic", "이어서 재생")
            startPlayback()
        }
    }

    @JvmStatic fun stop() {
        resumePending = false
        suspended = false
        alarmMode = false
        mainHandler.removeCallbacks(sleepTimerTask)
        releasePlayer()
        playlist = emptyList()
        index = 0
        abandonFocus()
        focusRequest = null
        // Resets to the default empty state, so hasSong is false afterwards.
        stateFlow.value = MusicState()
    }

    @JvmStatic fun publishState(playing: Boolean) {
        stateFlow.value = stateStore.value.copy(playing = playing, preparing = false, error = null)
    }

    /** 리스너를 떼고 플레이어를 정리하며, 각 단계의 실패는 무시해요. */
    @JvmStatic fun releasePlayer() {
        val p = player ?: return
        // Clearing the field before reset makes the player === it checks in the old player's
        // callbacks fail, so late events from it are ignored.
        player = null
        runCatching {
            p.setOnPreparedListener(null)
            p.setOnCompletionListener(null)
            p.setOnErrorListener(null)
        }
        runCatching { p.reset() }
        runCatching { p.release() }
    }

    @JvmStatic fun playCurrent() {
        val song = playlist.getOrNull(index) ?: return
        // The old player is released before focus is asked for, so a refused request leaves no
        // player at all.
        releasePlayer()
        if (!requestFocus()) {
            stateFlow.value = MusicState(
                song = song,
                index = index,
                size = playlist.size,
                error = ErrorMessages.format(PhraseKey.BusyAudio),
            )
            return
        }
        // Stored before setup so the listeners below can tell whether they still belong to the
        // current player.
        val p = MediaPlayer().also { player = it }
        try {
            p.setAudioAttributes(buildAudioAttributes())
            p.setWakeMode(app, PowerManager.PARTIAL_WAKE_LOCK)
            p.setDataSource(song.url)
            // The listeners ignore events from a player that has already been replaced; a failure
            // skips to the next song up to three times in a row (ErrorListener).
            p.setOnPreparedListener(PreparedListener(song))
            p.setOnCompletionListener(CompletionListener())
            p.setOnErrorListener(ErrorListener(song))
            // Published before prepareAsync, so observers see preparing until onPrepared calls
            // startPlayback.
            stateFlow.value = MusicState(
                song = song,
                preparing = true,
                index = index,
                size = playlist.size,
            )
            p.prepareAsync()
        } catch (e: Exception) {
            Log.w("SeonhwaMusic", "재생 준비 실패: ${e.message}")
            releasePlayer()
            abandonFocus()
            // This state has no song or index, unlike the error state in the listener above.
            stateFlow.value = MusicState(error = ErrorMessages.format(PhraseKey.DlFail))
        }
    }

    @JvmStatic fun startPlayback() {
        resumePending = false
        val p = player ?: return
        // Focus is asked for again on every start, so resuming after focus was taken by another
        // app needs a new grant.
        if (!requestFocus()) {
            return
        }
        runCatching { p.start() }
        publishState(playing = true)
    }

    /**
     * 마이크를 쓰는 동안 재생 중인 곡을 잠깐 멈추고 나중에 이어 틀도록 표시해요.
     */
    @JvmStatic fun pauseForResume() {
        // Does nothing unless something is playing, so a paused song is not marked to resume
        // later.
        if (!stateStore.value.playing) return
        runCatching { player?.pause() }
        resumePending = true
        publishState(playing = false)
        Log.i("SeonhwaMusic", "마이크 때문에 잠깐 멈춤")
    }

}
