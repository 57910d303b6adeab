/*
 * Fires the break tick straight into the receiver under Robolectric and counts the alarms in the
 * shadow AlarmManager, checking that one is set only when the stored break flag is on.
 */
package com.selsavik.seonhwa.rest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BreakReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AlarmManager alarms = app.getSystemService(AlarmManager.class);

    private int alarmsAfterTick(boolean on) throws InterruptedException {
        app.getSharedPreferences("break", 0).edit().putBoolean("on", on).commit();
        new BreakReceiver().onReceive(app, new Intent("com.selsavik.seonhwa.BREAK_TICK"));
        // The tick works on its own thread; give it time to decide and re-arm.
        for (int i = 0; i < 100 && shadowOf(alarms).getScheduledAlarms().isEmpty(); i++) {
            Thread.sleep(50);
        }
        return shadowOf(alarms).getScheduledAlarms().size();
    }

    @Test
    public void tickRearmsOnlyWhileRemindersAreOn() throws Exception {
        // Order matters: alarms persist between calls, so off must run before on; the off call
        // polls the full 5 s (100 × 50 ms) since nothing ever appears.
        assertEquals(0, alarmsAfterTick(false));
        assertEquals(1, alarmsAfterTick(true));
    }
}
