/*
 * Checks the medicine reminder's receiver under Robolectric. A reminder is posted for a stored
 * entry, its Taken action stamps the entry with the current time and removes the notification, and
 * the repeat reminder appears only when the entry has not been taken lately. Entries live in a
 * PrefStore that store rewrites before each step, so the taken time is the state every step reads.
 */
package com.selsavik.seonhwa.memo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import app.breaks.PrefStore;
import app.intent.MedEntry;
import app.intent.AlarmScheduler;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MedReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    @Before
    public void setUp() {
        // English, so the asserted notification title is the English one.
        app.getSharedPreferences("seonhwa", 0).edit().putString("lang", "en").apply();
    }

    /**
     * Replaces the stored list with a single entry with id 5 whose last-taken time is takenAt;
     * passing 0 makes it count as not taken lately.
     */
    private MedEntry store(long takenAt) {
        MedEntry entry = new MedEntry(5L, "vitamin", 8, 0, takenAt);
        new PrefStore(app, 3).saveItems(Collections.singletonList(entry));
        return entry;
    }

    /** The reminder's "Taken" stamps the time and clears it; the nag then stays silent, and comes when not taken lately. */
    @Test
    public void takenStampsTheTimeAndTheNagComesOnlyWhenNotTakenLately() {
        // Posted under id 5, the entry's id, which the checks below look up.
        MedReceiver.showMedicationNotification(app, store(0L), "💊 Time for your medicine", false);
        long before = System.currentTimeMillis();
        // The action and id extra match what the Taken button sends; the receiver finds the entry
        // by that id.
        new MedReceiver().onReceive(app, new Intent("com.selsavik.seonhwa.MED_TAKEN").putExtra("id", 5L));
        assertTrue(new PrefStore(app, 3).findById(5L).time >= before);
        assertNull(shadowOf(notifications).getNotification(5));

        // The nag's intent as MED_FIRE sets it.
        Intent again = shadowOf(AlarmScheduler.createPendingIntent(app, 5L, "com.selsavik.seonhwa.MED_AGAIN", 1)).getSavedIntent();
        // Just taken, so the repeat posts nothing.
        new MedReceiver().onReceive(app, again);
        assertNull(shadowOf(notifications).getNotification(5));

        // Resetting the taken time to 0 makes the same intent post the reminder.
        store(0L);
        new MedReceiver().onReceive(app, again);
        assertEquals("💊 Haven't taken it yet?", shadowOf(notifications).getNotification(5).extras.getString(Notification.EXTRA_TITLE));
    }
}
