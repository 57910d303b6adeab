/*
 * Tests the morning alarm from voice command to the fired service under Robolectric. Voice tests
 * drive a paired Watch in English or Korean and check both the reply and what AlarmManager or the
 * alarm preferences then hold, while parserRules calls AlarmParser directly. The fire helper
 * starts AlarmService and initialises the shadow TextToSpeech by hand so the briefing is spoken.
 * It then ends the utterance so the song starts, and the tests read MusicPlayer's state flow
 * afterwards. State carries between steps through the alarm preferences and the scheduled alarm
 * list.
 */
package com.selsavik.seonhwa.morning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alarm.AlarmCancel;
import alarm.AlarmOff;
import alarm.AlarmParser;
import alarm.AlarmSet;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.speech.tts.TextToSpeech;

import app.alarm.ActionTask;
import app.animation.sequence.StateUpdate;
import app.music.MusicPlayer;
import app.music.MusicState;

import com.selsavik.seonhwa.Watch;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class AlarmJobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AlarmManager alarms = app.getSystemService(AlarmManager.class);

    /** Set by voice (scheduled with the action the receiver handles), ask, cancel. */
    @Test
    public void setAskAndCancelByVoice() throws Exception {
        Watch watch = Watch.paired("en", Watch.OWNER_CODE);
        // Taken before the command, so nextAlarmMillis below works from the same starting point.
        long now = System.currentTimeMillis();

        String set = watch.ask("set an alarm for 7 am every day");
        // Captured before the cancel removes it.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        String asked = watch.ask("what time is my alarm");
        String cancelled = watch.ask("cancel my alarm");
        // Counted before the delay command schedules a new one.
        int left = shadowOf(alarms).getScheduledAlarms().size();
        String delay = watch.ask("wake me up in 2 hours");
        watch.close();

        assertTrue(set, set.startsWith("Teacher, your alarm is set for 7 AM ") && set.contains(" and it repeats every day. I'll give you the weather"));
        long at = AlarmParser.nextAlarmMillis(now, ZoneId.systemDefault(), 7, 0);
        assertEquals(at, alarm.triggerAtTime);
        // The scheduled PendingIntent carries ALARM_FIRE, the action AlarmReceiver handles.
        assertEquals("com.selsavik.seonhwa.ALARM_FIRE", shadowOf(alarm.operation).getSavedIntent().getAction());
        assertTrue(asked, asked.endsWith(" at 7 AM, repeating every day."));
        assertEquals("Teacher, I removed your alarm.", cancelled);
        assertEquals(0, left);
        // The clock time and day in the delay reply depend on when the test runs, so only their
        // shape is checked.
        assertTrue(delay, delay.matches("Teacher, your alarm is set in 2 hours, at [0-9:]+ [AP]M (today|tomorrow)\\. I'll give you .*"));
    }

    /** The Korean forms: a delay in hour words, a clock time and its answer. */
    @Test
    public void koreanDelayAndClockTime() throws Exception {
        Watch watch = Watch.paired("ko", Watch.OWNER_CODE);
        String delay = watch.ask("두 시간 뒤에 깨워줘");
        // Read right after the delay command, before the clock-time command overwrites it.
        long at = app.getSharedPreferences("alarm", 0).getLong("at", 0L);
        watch.ask("오후 3시에 알람 맞춰줘");
        String asked = watch.ask("알람 몇시에 맞춰져 있어?");
        watch.close();

        assertTrue(delay, delay.startsWith("선생님, 2시간 뒤인 "));
        // Two hours is 7,200,000 ms; a minute's slack covers rounding and the time the ask takes.
        assertTrue(Math.abs(at - System.currentTimeMillis() - 7_200_000L) < 60_000L);
        // Whether 3 PM is today or tomorrow depends on the time of day the test runs.
        assertTrue(asked, asked.matches("선생님, 알람은 (오늘|내일) 오후 3시예요\\."));
    }

    /** Relative durations against clock times, daily, cancel/off/query, in Korean and English. */
    @Test
    public void parserRules() throws Exception {
        // AlarmSet holds hour, minute, a delay in minutes and the daily flag; relative forms leave
        // the hour null and total the minutes, so an hour and a half is 90.
        assertEquals(new AlarmSet(null, 0, 90, false), AlarmParser.parseAlarm("1시간 반 뒤에 알람", "ko"));
        assertEquals(new AlarmSet(null, 0, 90, false), AlarmParser.parseAlarm("한 시간 반 후에 깨워줘", "ko"));
        assertEquals(new AlarmSet(null, 0, 30, false), AlarmParser.parseAlarm("30분 뒤에 깨워줘", "ko"));
        // Clock forms use a 24-hour hour: afternoon 3:30 is 15 and 30, and 12 at night is 0.
        assertEquals(new AlarmSet(15, 30, null, false), AlarmParser.parseAlarm("오후 3시 반에 알람 맞춰줘", "ko"));
        assertEquals(new AlarmSet(7, 0, null, true), AlarmParser.parseAlarm("매일 아침 7시에 깨워줘", "ko"));
        assertEquals(new AlarmSet(0, 0, null, false), AlarmParser.parseAlarm("밤 12시에 알람", "ko"));
        // Hours may be Korean number words as well as digits.
        assertEquals(new AlarmSet(5, 0, null, false), AlarmParser.parseAlarm("새벽 다섯시 알람", "ko"));
        assertEquals(new AlarmSet(7, 30, null, false), AlarmParser.parseAlarm("7:30 알람", "ko"));
        // Cancel and off are distinct results: cancel removes the alarm, while off stops a ringing
        // one and keeps it, as the turn-off test shows.
        assertEquals(AlarmCancel.INSTANCE, AlarmParser.parseAlarm("알람 취소해줘", "ko"));
        assertEquals(AlarmOff.INSTANCE, AlarmParser.parseAlarm("알람 꺼줘", "ko"));
        // Text that is not an alarm command yields null.
        assertNull(AlarmParser.parseAlarm("오늘 날씨 어때", "ko"));

        // English durations add up: 2 hours and 15 minutes is 135.
        assertEquals(new AlarmSet(null, 0, 135, false), AlarmParser.parseAlarm("Wake me up in 2 hours and 15 minutes", "en"));
        assertEquals(new AlarmSet(null, 0, 10, false), AlarmParser.parseAlarm("set an alarm for 10 minutes", "en"));
        // The p.m. marker moves 6:30 to 18:30.
        assertEquals(new AlarmSet(18, 30, null, false), AlarmParser.parseAlarm("alarm at 6:30 p.m.", "en"));
        assertEquals(AlarmOff.INSTANCE, AlarmParser.parseAlarm("turn off the alarm", "en"));

        ZoneId zone = ZoneId.of("Asia/Seoul");
        long sixAm = ZonedDateTime.of(2026, 3, 2, 6, 0, 0, 0, zone).toInstant().toEpochMilli();
        // At 6:00 a 7:00 alarm is an hour away. Ten seconds before 6:00, a 6:00 alarm is put a
        // full day later, so a target that close is not taken as today. Seoul has no daylight
        // saving, so a day is exactly 86,400,000 ms.
        assertEquals(sixAm + 3_600_000L, AlarmParser.nextAlarmMillis(sixAm, zone, 7, 0));
        assertEquals(sixAm + 86_400_000L, AlarmParser.nextAlarmMillis(sixAm - 10_000L, zone, 6, 0));
    }

    /** The fired alarm's service: Stop in its notification, the briefing and song line spoken, then the song plays. */
    @Test
    public void serviceSpeaksTheBriefingThenPlaysTheSong() throws Exception {
        Watch watch = Watch.paired("en", Watch.OWNER_CODE);
        String spoken = fire();
        watch.close();

        // The first posted notification is the alarm's; its first action must send ALARM_STOP.
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("com.selsavik.seonhwa.ALARM_STOP", shadowOf(shown.actions[0].actionIntent).getSavedIntent().getAction());
        // The title is read from the player rather than fixed, since which song gets picked is not
        // pinned here.
        String playing = ((MusicState) MusicPlayer.stateFlow.getValue()).getSong().getTitle();
        // The rain line shows the briefing used rainy weather; the spoken text ends by naming the
        // song that then plays.
        assertTrue(spoken, spoken.contains("Right now it's rainy. 18 degrees now") && spoken.endsWith("A calm song suits a rainy day. Playing " + playing + "."));
    }

    /** "Turn off the alarm" while the fired alarm's song plays (the mic pauses it) stops the song and keeps the daily alarm. */
    @Test
    public void turningOffThePlayingAlarmKeepsIt() throws Exception {
        Watch watch = Watch.paired("en", Watch.OWNER_CODE);
        watch.ask("set an alarm for 7 am every day");
        // The alarm is ringing with its song playing when the command arrives.
        fire();
        String off = watch.ask("turn off the alarm");
        watch.close();

        assertEquals("Teacher, alarm off. It will ring again tomorrow. Say «delete the alarm» to remove it.", off);
        // The song stops, but the daily alarm stays on and stays scheduled.
        assertNull(((MusicState) MusicPlayer.stateFlow.getValue()).getSong());
        assertTrue(app.getSharedPreferences("alarm", 0).getBoolean("on", false));
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
    }

    /** Starts the fired alarm's service and lets it speak the briefing and start the song; returns what it spoke. */
    private static String fire() throws Exception {
        // Gives every media source a three-minute duration so the shadow player can prepare and
        // play the song.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180_000, 0));
        // Creates the service and starts it with flags 0 and start id 1, as a first start would
        // arrive.
        Robolectric.buildService(AlarmService.class).create().startCommand(0, 1);
        TextToSpeech tts = null;
        String spoken = null;
        // Polls up to 300 rounds of 100 ms looper time, about 30 seconds, until something has been
        // spoken.
        for (int i = 0; i < 300 && spoken == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // A real pause lets work running off the main looper progress between idles.
            Thread.sleep(10);
            TextToSpeech last = ShadowTextToSpeech.getLastTextToSpeechInstance();
            // Each new TextToSpeech instance gets its init listener called once with SUCCESS, so
            // the service goes on to speak.
            if (last != tts && last != null) {
                tts = last;
                shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
            }
            spoken = tts == null ? null : shadowOf(tts).getLastSpokenText();
        }
        // Ends the utterance so the service moves on from speaking to playing; the following
        // second of idle lets that run.
        shadowOf(tts).getUtteranceProgressListener().onDone("u");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return spoken;
    }

    /** The settings alarm row shows the set time and cancels the alarm. */
    @Test
    public void settingsRowShowsAndCancelsTheAlarm() throws Exception {
        Watch watch = Watch.paired("en", Watch.OWNER_CODE);
        // A one-shot alarm, so the settings row has a time to show.
        watch.ask("set an alarm for 6:30 pm");
        watch.tap(StateUpdate.class, 13);
        // Captured before the cancel tap changes the screen.
        List<String> shown = watch.shown();
        watch.tap(ActionTask.class, 6);
        watch.close();

        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.contains("6:30 PM")));
        // The row's action removed the scheduled alarm and turned it off.
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
        assertFalse(app.getSharedPreferences("alarm", 0).getBoolean("on", true));
    }
}
