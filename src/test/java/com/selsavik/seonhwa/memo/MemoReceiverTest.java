package com.selsavik.seonhwa.memo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import app.breaks.PrefStore;
import app.intent.Memo;
import app.util.ReminderUtils;

import com.selsavik.seonhwa.MainActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class MemoReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);
    private final AlarmManager alarms = app.getSystemService(AlarmManager.class);

    @Before
    public void setUp() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        app.getSharedPreferences("seonhwa", 0).edit().putString("lang", "en").apply();
    }

    /** A note due now fires its notification, which opens MainActivity; a deleted one posts nothing. */
    @Test
    public void dueNoteFiresAndDeletedNotePostsNothing() throws Exception {
        new PrefStore(app, 4).saveItems(Collections.singletonList(new Memo(7L, "call mom", System.currentTimeMillis())));
        Intent fired = shadowOf(ReminderUtils.memoPendingIntent(app, 7L)).getSavedIntent();

        new MemoReceiver().onReceive(app, fired);

        Notification shown = shadowOf(notifications).getNotification(7);
        assertEquals("memo", shown.getChannelId());
        assertEquals("call mom", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(MainActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        new PrefStore(app, 4).saveItems(Collections.emptyList());
        notifications.cancelAll();
        new MemoReceiver().onReceive(app, fired);
        assertNull(shadowOf(notifications).getNotification(7));
    }

    @Test
    public void bootReschedulesOnlyFutureNotes() {
        long now = System.currentTimeMillis();
        new PrefStore(app, 4).saveItems(Arrays.asList(new Memo(1L, "past", now - 60_000L), new Memo(2L, "future", now + 3_600_000L)));

        new MemoReceiver().onReceive(app, new Intent("android.intent.action.BOOT_COMPLETED"));

        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        assertEquals(now + 3_600_000L, shadowOf(alarms).getNextScheduledAlarm().triggerAtTime);
    }
}
