/*
 * Drives a single alarm stored in the "alarm" preferences (on, daily, h, m, at). After boot,
 * package replacement or a clock or zone change, it recomputes or reloads the trigger time and
 * registers it again, switching the alarm off if that time has passed or scheduling fails.
 * ALARM_FIRE chains the next daily trigger or switches a one-shot alarm off, then starts
 * AlarmService in the foreground. ALARM_STOP stops the music and that service.
 */
package com.selsavik.seonhwa.morning;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.alarm2.AppUtils;

import app.music.MusicPlayer;

import alarm.AlarmParser;


import java.time.ZoneId;
import java.util.List;

import util.CoroutineUtils;

public final class AlarmReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public void onReceive(Context ctx, Intent intent) {
        long next;
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        switch (action) {
            case "android.intent.action.BOOT_COMPLETED":
            case "android.intent.action.MY_PACKAGE_REPLACED":
            case "android.intent.action.TIMEZONE_CHANGED":
            case "android.intent.action.TIME_SET":
                long now = System.currentTimeMillis();
                ZoneId zone = ZoneId.systemDefault();
                SharedPreferences sharedPreferences = ctx.getApplicationContext().getSharedPreferences("alarm", 0);
                if (sharedPreferences.getBoolean("on", false)) {
                    if (sharedPreferences.getBoolean("daily", false)) {
                        // Daily alarms are recomputed from h:m, defaulting to 07:00, in the
                        // current zone. One-shot alarms reuse the stored at, which reads as 0 if
                        // never set.
                        next = AlarmParser.nextAlarmMillis(now, zone, sharedPreferences.getInt("h", 7), sharedPreferences.getInt("m", 0));
                    } else {
                        next = sharedPreferences.getLong("at", 0L);
                    }
                    // A one-shot time already past, such as at = 0, cannot fire, so the alarm is
                    // switched off instead of scheduled.
                    if (next <= now) {
                        sharedPreferences.edit().putBoolean("on", false).apply();
                        return;
                    }
                    sharedPreferences.edit().putLong("at", next).apply();
                    // If the exact alarm cannot be registered, the on flag is cleared so the
                    // stored state does not claim an armed alarm.
                    if (!AppUtils.scheduleExactAlarm(ctx, next)) {
                        sharedPreferences.edit().putBoolean("on", false).apply();
                        return;
                    }
                    return;
                }
                return;
            case "com.selsavik.seonhwa.ALARM_FIRE":
                SharedPreferences prefs = ctx.getApplicationContext().getSharedPreferences("alarm", 0);
                if (prefs.getBoolean("daily", false) && prefs.getBoolean("on", false)) {
                    // The search for the next daily time starts one minute past now, not at the
                    // moment of this firing. at is then updated to stay in step with the
                    // registered alarm.
                    long from = System.currentTimeMillis() + 60000;
                    ZoneId fireZone = ZoneId.systemDefault();
                    long nextAt = AlarmParser.nextAlarmMillis(from, fireZone, prefs.getInt("h", 7), prefs.getInt("m", 0));
                    prefs.edit().putLong("at", nextAt).apply();
                    AppUtils.scheduleExactAlarm(ctx, nextAt);
                } else {
                    // Reached by a one-shot alarm or by a daily alarm already switched off.
                    prefs.edit().putBoolean("on", false).apply();
                }
                // Any failure to start the foreground service is logged instead of propagating out
                // of onReceive.
                try {
                    ctx.startForegroundService(new Intent(ctx, AlarmService.class));
                    return;
                } catch (Throwable e) {
                    CoroutineUtils.logError(e);
                    return;
                }
            case "com.selsavik.seonhwa.ALARM_STOP":
                MusicPlayer.init(ctx);
                MusicPlayer.stop();
                ctx.stopService(new Intent(ctx, AlarmService.class));
                return;
            default:
                return;
        }
    }
}
