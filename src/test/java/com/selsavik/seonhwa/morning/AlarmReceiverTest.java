/*
 * Checks AlarmReceiver against the alarm state kept in the alarm preferences under on, daily, h, m
 * and at. A daily alarm that fires re-arms for its next day and starts AlarmService. A one-shot is
 * turned off when it has already passed at boot or once it fires. A time change re-arms a coming
 * one at its stored time, and Stop stops the service.
 */
package com.selsavik.seonhwa.morning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import app.alarm2.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AlarmManager alarms = app.getSystemService(AlarmManager.class);
    private final SharedPreferences prefs = app.getSharedPreferences("alarm", 0);

    @Before
    public void setUp() {
        // Lets the receiver's scheduling succeed where exact alarms need permission.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
    }

    /** The alarm as it is set reaches ALARM_FIRE: a daily one re-arms for tomorrow and the service starts. */
    @Test
    public void dailyAlarmFiresRearmsAndStartsTheService() {
        long now = System.currentTimeMillis();
        // A daily 7:00 alarm whose stored time is now, as it would be at the moment it rings.
        prefs.edit().putBoolean("on", true).putBoolean("daily", true).putInt("h", 7).putInt("m", 0).putLong("at", now).commit();
        // Scheduling through the app's helper yields the intent that really fires, not one built
        // by hand.
        assertTrue(AppUtils.scheduleExactAlarm(app, now + 1000));
        Intent fired = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        // Cleared so the next scheduled alarm read below can only be the re-arm.
        shadowOf(alarms).getScheduledAlarms().clear();

        new AlarmReceiver().onReceive(app, fired);

        long at = prefs.getLong("at", 0L);
        assertTrue(prefs.getBoolean("on", false));
        // The next 7:00 lies more than a minute and at most a day and a minute away, so the stored
        // time moved on instead of staying at now.
        assertTrue(at > now + 60_000L && at <= now + 86_400_000L + 60_000L);
        assertEquals(at, shadowOf(alarms).getNextScheduledAlarm().triggerAtTime);
        assertEquals(AlarmService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    /** A passed one-shot turns off at boot; a time change re-arms a coming one, which turns off when it fires; Stop stops the service. */
    @Test
    public void oneShotTurnsOffComingOneRearmsStopEndsTheService() {
        // A one-shot whose time passed a minute ago, as when the watch was off through it.
        prefs.edit().putBoolean("on", true).putBoolean("daily", false).putLong("at", System.currentTimeMillis() - 60_000L).commit();
        new AlarmReceiver().onReceive(app, new Intent("android.intent.action.BOOT_COMPLETED"));
        assertFalse(prefs.getBoolean("on", true));
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());

        // The same one-shot moved an hour ahead; daily is still false from above.
        long at = System.currentTimeMillis() + 3_600_000L;
        prefs.edit().putBoolean("on", true).putLong("at", at).commit();

        // A clock change re-arms at the stored time without shifting it.
        new AlarmReceiver().onReceive(app, new Intent("android.intent.action.TIME_SET"));
        assertEquals(at, shadowOf(alarms).getNextScheduledAlarm().triggerAtTime);

        // A bare ALARM_FIRE is enough: a one-shot turns itself off once it rings.
        new AlarmReceiver().onReceive(app, new Intent("com.selsavik.seonhwa.ALARM_FIRE"));
        assertFalse(prefs.getBoolean("on", true));

        new AlarmReceiver().onReceive(app, new Intent("com.selsavik.seonhwa.ALARM_STOP"));
        assertEquals(AlarmService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
