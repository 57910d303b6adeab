/*
 * Checks memo reminder scheduling under Robolectric: after boot, only notes whose time is still
 * ahead are armed again, and below API 31 scheduling succeeds even though exact alarms are
 * reported as not allowed.
 */
package com.selsavik.seonhwa.memo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.os.Build;

import app.breaks.PrefStore;
import app.intent.Memo;
import app.util.ReminderUtils;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MemoReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AlarmManager alarms = app.getSystemService(AlarmManager.class);

    @Before
    public void setUp() {
        // Lets scheduling succeed on newer API levels, where exact alarms need the permission.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
    }

    @Test
    public void bootReschedulesOnlyFutureNotes() {
        long now = System.currentTimeMillis();
        // One note a minute in the past and one an hour ahead.
        new PrefStore(app, 4).saveItems(Arrays.asList(new Memo(1L, "past", now - 60_000L), new Memo(2L, "future", now + 3_600_000L)));

        new MemoReceiver().onReceive(app, new Intent("android.intent.action.BOOT_COMPLETED"));

        // Only the future note is armed, at exactly its stored time; the past one is not fired
        // late.
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        assertEquals(now + 3_600_000L, shadowOf(alarms).getNextScheduledAlarm().triggerAtTime);
    }

    @Test
    public void anAndroid11WatchNeedsNoExactAlarmPermission() {
        // Below API 31 there is no exact-alarm permission to ask about.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        // Exact alarms refused, which must not matter at this API level.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        try {
            assertTrue(ReminderUtils.scheduleExactAlarm(app, new Memo(2L, "future", System.currentTimeMillis() + 3_600_000L)));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }
}
