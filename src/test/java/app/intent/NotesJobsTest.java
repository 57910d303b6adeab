/*
 * Tests notes with reminders and the stuff tracker by building the parser's command objects
 * directly and running each through LocalCommand on the paired watch's view model. Each test then
 * checks the reply text, the notes read back from PrefStore, and the alarms and notifications that
 * Robolectric's shadows recorded. Every test must assign watch first, because tearDown closes it
 * unconditionally.
 */
package app.intent;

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

import com.selsavik.seonhwa.MainActivity;
import com.selsavik.seonhwa.Watch;
import com.selsavik.seonhwa.memo.MemoReceiver;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * Notes with reminders and the stuff tracker. Their parsers' literals are blank, so the
 * command the parser would return is handed on as the router does (LocalCommand.run, then spoken).
 */
@RunWith(RobolectricTestRunner.class)
public class NotesJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * System services of the test application; their shadows record the alarms set or cancelled
     * and the notifications posted.
     */
    private final AlarmManager alarms = app.getSystemService(AlarmManager.class);
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);
    private Watch watch;

    @After
    public void tearDown() {
        watch.close();
    }

    /**
     * Wraps the command and its kind in a LocalCommand, runs it on the current watch's view model
     * and returns the reply. Notes use kind 1 here and the stuff tracker kind 5.
     */
    private String run(Object command, int kind) {
        return new LocalCommand(command, kind).run(watch.activity.viewModel());
    }

    /**
     * Reads store 4, where the notes are saved, fresh on every call, so it reflects the latest
     * additions and deletions.
     */
    private List<Memo> memos() {
        return new PrefStore(app, 4).loadItems();
    }

    /**
     * Epoch milliseconds, the unit of both Memo.createdAt and the alarm trigger times compared
     * below.
     */
    private static long at(ZonedDateTime time) {
        return time.toInstant().toEpochMilli();
    }

    /** "remind me to call mom tomorrow at 9": saved, alarm set, the fire posts it; deleted, it stays silent. */
    @Test
    public void noteWithATimeRingsAndADeletedOneStaysSilent() throws Exception {
        watch = Watch.paired("en", Watch.OWNER_CODE);
        String reply = run(new AddReminder("call mom", new MemoTime(1, 9, 0, null, false)), 1);

        assertTrue(reply, reply.endsWith(", noted: \u201ccall mom\u201d. I'll remind you tomorrow at 9 AM."));
        long due = at(LocalDate.now().plusDays(1).atTime(9, 0).atZone(ZoneId.systemDefault()));
        // For a reminder, createdAt holds the due moment rather than the moment of saving, so it
        // must equal the alarm's trigger time.
        assertEquals(due, memos().get(0).createdAt);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(due, alarm.triggerAtTime);
        assertTrue(run(ReadCommand.INSTANCE, 1).endsWith("\n1. call mom (reminder tomorrow at 9 AM)"));

        // The alarm's saved intent is kept so the same delivery can be replayed after the note is
        // deleted.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        new MemoReceiver().onReceive(app, fired);
        // The notification id is the memo id's low 32 bits with the sign bit cleared: an id of
        // 0x1_0000_0005 casts to 5 and stays 5, while 0x8000_0007 casts to a negative int and the
        // mask gives 7.
        Notification shown = shadowOf(notifications).getNotification(0x7fffffff & (int) memos().get(0).id);
        assertEquals("call mom", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(MainActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        // Clears the first post so the emptiness check below can only see a second one.
        notifications.cancelAll();
        assertTrue(run(new DeleteByMatch("mom"), 1).endsWith(", I deleted \u201ccall mom\u201d."));
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        // Replaying the old intent shows the receiver posts nothing for a note that is no longer
        // stored.
        new MemoReceiver().onReceive(app, fired);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    /** Unmarked hours take the next reading ahead, a day offset reads 1-6 as PM, a past time is refused. */
    @Test
    public void reminderTimesResolve() throws Exception {
        watch = Watch.paired("en", Watch.OWNER_CODE);
        ZonedDateTime hour = ZonedDateTime.now().withMinute(0).withSecond(0).withNano(0);
        // Example: at 13:20 the hour is 13:00, two ahead is 15, which gives 3, so an unmarked 3
        // must resolve to 15:00 today. At 22:xx, two ahead is 0, which is sent as 12 and must
        // resolve to midnight.
        int twoAhead = hour.plusHours(2).getHour() % 12;
        run(new AddReminder("a", new MemoTime(null, twoAhead == 0 ? 12 : twoAhead, 0, null, false)), 1);
        // Day offset 1 at 3:15 is expected at 15:15 tomorrow, while 8:00 two days ahead stays
        // morning.
        run(new AddReminder("b", new MemoTime(1, 3, 15, null, false)), 1);
        run(new AddReminder("c", new MemoTime(2, 8, 0, null, false)), 1);
        // Taken just before the relative reminder, so its due time must fall within one minute
        // after 90 minutes from here.
        long before = System.currentTimeMillis();
        run(new AddReminder("d", new MemoTime(null, null, 0, 90, false)), 1);

        List<Memo> saved = memos();
        assertEquals(at(hour.plusHours(2)), saved.get(0).createdAt);
        assertEquals(at(hour.plusDays(1).withHour(15).withMinute(15)), saved.get(1).createdAt);
        assertEquals(at(hour.plusDays(2).withHour(8)), saved.get(2).createdAt);
        assertTrue(saved.get(3).createdAt - before >= 90 * 60_000L && saved.get(3).createdAt - before < 91 * 60_000L);
        assertEquals(4, shadowOf(alarms).getScheduledAlarms().size());

        // The refused reminder must leave the store at four notes.
        String refused = run(new AddReminder("e", new MemoTime(0, 0, 0, null, true)), 1);
        assertTrue(refused, refused.endsWith(", that time has already passed. Please tell me the time again."));
        assertEquals(4, memos().size());
    }

    /** Deleting by number, the last, or all cancels the alarms; at most 30 notes are kept. */
    @Test
    public void deletesCancelAlarmsAndNotesAreCapped() throws Exception {
        watch = Watch.paired("en", Watch.OWNER_CODE);
        for (String text : new String[]{"one", "two", "three", "four"}) {
            // Each note is due an hour ahead, so four alarms are set.
            run(new AddReminder(text, new MemoTime(null, null, 0, 60, false)), 1);
        }
        // Index 2 counts from 1 and removes "two", and -1 removes the last note, "four", leaving
        // two notes and two alarms.
        assertTrue(run(new DeleteByIndex(2), 1).endsWith("I deleted \u201ctwo\u201d."));
        assertTrue(run(new DeleteByIndex(-1), 1).endsWith("I deleted \u201cfour\u201d."));
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());
        assertTrue(run(ClearAllNotes.INSTANCE, 1).endsWith("I deleted 2 notes."));
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        assertTrue(memos().isEmpty());

        for (int n = 1; n <= 31; n++) {
            // A null time makes a plain note with no alarm. The 31st addition pushes out the
            // oldest note, so the list starts at "note 2".
            run(new AddReminder("note " + n, null), 1);
        }
        assertEquals(30, memos().size());
        assertEquals("note 2", memos().get(0).text);
    }

    /** The stuff tracker: put, find, list, and the Korean router's forget route from speech. */
    @Test
    public void stuffTrackerKeepsFindsAndForgets() throws Exception {
        watch = Watch.paired("ko", Watch.OWNER_CODE);
        // Kind 5 routes to the stuff tracker, and the reply names the place given.
        assertTrue(run(new PutCommand("\uc5f4\uc1e0", "\uc11c\ub78d"), 5).contains("\uc11c\ub78d"));
        run(new PutCommand("\uc5ec\uad8c", "\ucc45\uc0c1"), 5);
        String found = run(new FindCommand("\uc5f4\uc1e0"), 5);
        assertTrue(found, found.contains("\u00ab\uc11c\ub78d\u00bb\uc5d0 \ub450\uc168\ub2e4\uace0"));
        String listed = run(ListItems.INSTANCE, 5);
        assertTrue(listed, listed.contains("2") && listed.contains("\uc5f4\uc1e0") && listed.contains("\uc5ec\uad8c"));

        // "열쇠 기록 지워 줘": the router finds the stored name and forgets it.
        assertTrue(watch.ask("\uc5f4\uc1e0 \uae30\ub85d \uc9c0\uc6cc \uc918").endsWith("\u00ab\uc5f4\uc1e0\u00bb \uae30\ub85d\uc744 \uc9c0\uc6e0\uc5b4\uc694."));
        // Store 8 holds the stuff entries. Only the entry not named in the spoken request may
        // remain.
        List<StuffEntry> left = new PrefStore(app, 8).loadItems();
        assertEquals(1, left.size());
        assertEquals("\uc5ec\uad8c", left.get(0).item);
    }
}
