/*
 * Tests break reminders: switching them on and off from the settings row or by voice, the guided
 * break spoken on request or started from the nudge's tap, and BreakNudger's decision for each
 * reading. The "break" preferences hold the on flag and the daily nudge count, and the tests write
 * them directly to set up each case.
 */
package com.selsavik.seonhwa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import app.alarm.BreakModeToggle;
import app.animation.sequence.StateUpdate;
import app.breaks.BreakNudger;

import java.time.ZoneId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class BreakTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences breakPrefs = app.getSharedPreferences("break", 0);

    @Test
    public void settingsRowTurnsRemindersOnAndOffAndVoiceTurnsThemOff() throws Exception {
        // The settings screen shows reminders off to begin with, and turning them on first needs
        // the activity permission.
        Watch w = Watch.paired("en", Watch.OWNER_CODE);
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        w.tap(StateUpdate.class, 13);
        assertTrue(w.shown().toString(), w.shown().contains("Break reminders: off"));
        // Off, without the activity permission: the row asks for it; granted turns reminders on.
        w.tap(BreakModeToggle.class);
        assertTrue(c.m_2.deliver(-1, null));
        // Idling runs the work the grant posted: the on flag is saved and one alarm is scheduled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(breakPrefs.getBoolean("on", false));
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        assertTrue(w.shown().contains("Break reminders: on"));
        // A second tap turns reminders off and cancels the alarm.
        w.tap(BreakModeToggle.class);
        assertFalse(breakPrefs.getBoolean("on", true));
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
        // By voice.
        breakPrefs.edit().putBoolean("on", true).commit();
        assertEquals("Teacher, break reminders are off. You can turn them on again in Settings.", w.ask("turn off break reminders"));
        assertFalse(breakPrefs.getBoolean("on", true));
        w.close();
    }

    @Test
    public void guidedBreakSpeaksTheStepsByVoiceAndFromTheNudgeTap() throws Exception {
        Watch w = Watch.paired("en", Watch.OWNER_CODE);
        String steps = w.ask("take a break");
        assertTrue(steps, steps.startsWith("Let's take a two-minute break. Put your work down for a moment."));
        // The reply is plain text, with no raw object text in it, and it is exactly what was
        // spoken.
        assertFalse(steps.contains("BreakStep"));
        assertEquals(steps, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        w.close();
        // Opening MainActivity with the startbreak extra, as the nudge's tap does, must give the
        // same guided steps as the reply.
        MainActivity tapped = org.robolectric.Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("startbreak", true)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(steps, ((app.milelia.UiState) tapped.viewModel().state.getValue()).reply);
    }

    @Test
    public void nudgeDecisions() throws Exception {
        // English is set so the nudge text comes out in English.
        app.getSharedPreferences("seonhwa", 0).edit().putString("lang", "en").commit();
        ZoneId utc = ZoneId.of("UTC");
        long ten = java.time.Instant.parse("2026-12-15T10:00:00Z").toEpochMilli();
        long min = 60_000L;
        // Until the on flag is set, the result reports reminders off. The first reading after that
        // is skipped because one reading is not enough.
        assertEquals("꺼짐", BreakNudger.postBreakNudge(app, ten, utc, 500L, null));
        breakPrefs.edit().putBoolean("on", true).commit();
        assertEquals("건너뜀: 측정이 부족함", BreakNudger.postBreakNudge(app, ten, utc, 500L, null));
        // The fourth argument rises by 400 from 10:00 to 10:30 and only by 10 from 10:30 to 11:00.
        // The sitting time is counted from 10:30, so at 11:00 it is 30 minutes, too short to
        // nudge, and at 11:30 it is 60 minutes.
        BreakNudger.postBreakNudge(app, ten + 30 * min, utc, 900L, null);
        assertEquals("건너뜀: 앉은 지 30분", BreakNudger.postBreakNudge(app, ten + 60 * min, utc, 910L, null));
        assertEquals("권유(앉은 60분, 심박 null)", BreakNudger.postBreakNudge(app, ten + 90 * min, utc, 920L, null));
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // The nudge is posted as notification 9. Its tap intent carries startbreak.
        android.app.Notification nudge = shadowOf(nm).getNotification(9);
        assertEquals("You've been sitting for 1 hour. Take 2 minutes to loosen up? Tap to rest with Seonhwa.",
                nudge.extras.getString(android.app.Notification.EXTRA_TEXT));
        assertTrue(shadowOf(nudge.contentIntent).getSavedIntent().getBooleanExtra("startbreak", false));
        // At 12:00 it is too soon after the 11:30 nudge.
        assertEquals("건너뜀: 방금 권유함", BreakNudger.postBreakNudge(app, ten + 120 * min, utc, 925L, 110));
        // At 13:00 the sitting time has reached two and a half hours, which the text rounds down
        // to 2 hours. It adds the heart rate of 110 passed as the last argument.
        BreakNudger.postBreakNudge(app, ten + 180 * min, utc, 930L, 110);
        assertEquals("You've been sitting for 2 hours and your heart rate is a bit up (110). Take 2 minutes to breathe? Tap to rest with Seonhwa.",
                shadowOf(nm).getNotification(9).extras.getString(android.app.Notification.EXTRA_TEXT));
        // Four nudges already counted today hit the daily cap, and 22:00 UTC falls in the night
        // hours, which are always skipped.
        breakPrefs.edit().putInt("nudgesToday", 4).commit();
        assertEquals("건너뜀: 오늘 권유 한도", BreakNudger.postBreakNudge(app, ten + 300 * min, utc, 930L, null));
        assertEquals("건너뜀: 밤·새벽은 쉬는 시간", BreakNudger.postBreakNudge(app, ten + 720 * min, utc, 930L, null));
    }
}
