/*
 * Acts on each value a flow emits, by kind. Kind 3 rebuilds MusicService's notification from the
 * MusicState and posts it under id 7 through the NotificationManager in target, which updates the
 * foreground notification in place. Kind 2 hands the value to owner's a. Any other kind throws on
 * the first value.
 */
package i5

import android.app.NotificationManager
import app.music.MusicState
import com.selsavik.seonhwa.music.MusicService

/**
 * A flow collector whose kind picks the emit behaviour: 3 takes each MusicPlayer state and posts
 * MusicService's notification again (id 7, channel "music", as the service starts it) naming the
 * song being played; 2 keeps each interaction of an interaction source in the list it was given.
 */
class StateCollector(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val target: Any?,
) : g_2 {

    override suspend fun g(value: Any?) {
        when (kind) {
            3 -> {
                (target as NotificationManager).notify(7, MusicService.notification(owner as MusicService, value as MusicState))
            }
            2 -> (owner as j.b0_2).a(value)
            else -> throw IllegalStateException("collector kind $kind is not written")
        }
    }
}
