/*
 * Re-arms the stored morning alarm at start by replaying the package-replaced broadcast into
 * AlarmReceiver. Both AlarmCenter.init and AlarmPrefs.init must run first, or refresh does
 * nothing.
 */
package app.alarm

import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import com.selsavik.seonhwa.morning.AlarmReceiver

/**
 * The app keeps one morning alarm, in the "alarm" preferences (on, at, h, m, daily), written by
 * ReplyCoroutine kind 0. At start the view model re-arms it the way AlarmReceiver does after an
 * update or a reboot.
 */
object AlarmCenter {
    private var app: Application? = null

    fun init(app: Application) {
        this.app = app
    }

    /** A switched-on alarm is scheduled again; a passed one-shot one is turned off. */
    suspend fun refresh() {
        val app = app ?: return
        // A null prefs or a missing key reads as off, because only an explicit true passes the ==
        // true test.
        if (AlarmPrefs.prefs?.getBoolean("on", false) == true) {
            AlarmReceiver().onReceive(app, Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
        }
    }

    fun reportNoRecognizer() {
        Log.w("AlarmCenter", "no speech recognizer on this device; asking for typed input")
    }
}

/** The "alarm" preferences of the one morning alarm. */
object AlarmPrefs {
    var prefs: SharedPreferences? = null
        private set

    fun init(app: Application) {
        // Mode 0 is Context.MODE_PRIVATE.
        prefs = app.getSharedPreferences("alarm", 0)
    }
}
