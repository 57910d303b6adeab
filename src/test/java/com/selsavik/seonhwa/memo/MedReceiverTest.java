package com.selsavik.seonhwa.memo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import app.breaks.PrefStore;
import app.intent.AlarmEntry;
import app.intent.AlarmScheduler;

import java.time.ZoneId;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class MedReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AlarmManager alarms = app.getSystemService(AlarmManager.class);
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    @Before
    public void setUp() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        app.getSharedPreferences("seonhwa", 0).edit().putString("lang", "en").apply();
    }

    private AlarmEntry store(long takenAt) {
        AlarmEntry entry = new AlarmEntry(5L, "vitamin", 8, 0, takenAt);
        new PrefStore(app, 3).saveItems(Collections.singletonList(entry));
        return entry;
    }

    /** The daily alarm as it is set reaches MED_FIRE: the reminder with "Taken", tomorrow's alarm and the nag. */
    @Test
    public void scheduledAlarmFiresTheReminderAndRearms() throws Exception {
        AlarmEntry entry = store(0L);
        assertTrue(AlarmScheduler.scheduleExactAlarm(app, entry, System.currentTimeMillis(), ZoneId.systemDefault()));
        Intent fired = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        shadowOf(alarms).getScheduledAlarms().clear();

        new MedReceiver().onReceive(app, fired);

        Notification shown = shadowOf(notifications).getNotification(5);
        assertEquals("vitamin", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Taken", shown.actions[0].title.toString());
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());
    }

    @Test
    public void takenStampsTheTimeAndClearsTheNotification() {
        AlarmEntry entry = store(0L);
        MedReceiver.showMedicationNotification(app, entry, "💊 Time for your medicine", false);
        long before = System.currentTimeMillis();

        new MedReceiver().onReceive(app, new Intent("com.selsavik.seonhwa.MED_TAKEN").putExtra("id", 5L));

        assertTrue(new PrefStore(app, 3).findById(5L).time >= before);
        assertNull(shadowOf(notifications).getNotification(5));
    }

    /** A medication deleted the way ChatReplyAction cancels it leaves no alarm behind. */
    @Test
    public void cancelMatchesTheAlarmThatWasSet() {
        AlarmEntry entry = store(0L);
        AlarmScheduler.scheduleExactAlarm(app, entry, System.currentTimeMillis(), ZoneId.systemDefault());

        alarms.cancel(AlarmScheduler.createPendingIntent(app, 5L, "com.selsavik.seonhwa.MED_FIRE", 0));

        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
    }

    @Test
    public void nagOnlyWhenNotTakenLately() {
        store(System.currentTimeMillis() - 20 * 60_000L);
        // The nag's intent as MED_FIRE sets it.
        Intent again = shadowOf(AlarmScheduler.createPendingIntent(app, 5L, "com.selsavik.seonhwa.MED_AGAIN", 1)).getSavedIntent();
        new MedReceiver().onReceive(app, again);
        assertNull(shadowOf(notifications).getNotification(5));

        store(0L);
        new MedReceiver().onReceive(app, again);
        assertEquals("💊 Haven't taken it yet?", shadowOf(notifications).getNotification(5).extras.getString(Notification.EXTRA_TITLE));
    }
}
