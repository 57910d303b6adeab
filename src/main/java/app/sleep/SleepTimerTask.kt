/*
 * Holds no state; run stops MusicPlayer unconditionally, whatever is playing at that moment.
 */
package app.sleep

import app.music.MusicPlayer

/** 알람 음악을 15분 뒤에 멈추는 작업이에요. MusicPlayer가 알람 재생 때 예약하고, 다른 재생이나 stop이 취소해요. */
class SleepTimerTask : Runnable {
    override fun run() {
        MusicPlayer.stop()
    }
}
