/*
 * Checks medication reminders with their alarms and notifications, the mood diary, the sleep log
 * and spending on a paired Watch. Commands are built directly and run through LocalCommand with
 * the live view model, using kinds 0, 2 and 4. Sleep instead goes through watch.ask. Stored
 * entries are read back through PrefStore, whose second argument picks the list: 3 medications, 5
 * moods, 6 sleep, 7 spending. Robolectric's shadows expose the scheduled alarms and posted
 * notifications. Each test must set watch, because tearDown closes it.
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

import com.selsavik.seonhwa.Watch;
import com.selsavik.seonhwa.memo.MedReceiver;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * Medication reminders, mood diary, sleep log and spending. The sleep parser's literals
 * stand whole, so sleep is spoken; the others' parsers are blank, so the command the parser would
 * return is handed on as the router does (LocalCommand.run, then spoken).
 */
@RunWith(RobolectricTestRunner.class)
public class HealthLogsJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AlarmManager alarms = app.getSystemService(AlarmManager.class);
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);
    private final LocalDate today = LocalDate.now();
    private Watch watch;

    @After
    public void tearDown() {
        watch.close();
    }

    /**
     * Runs one command against the view model as the router would and returns the spoken reply.
     */
    private String run(Object command, int kind) {
        return new LocalCommand(command, kind).run(watch.activity.viewModel());
    }

    private static long at(ZonedDateTime time) {
        return time.toInstant().toEpochMilli();
    }

    /** A daily reminder rings with "Taken", "I took my meds" stamps it, and a deleted one leaves no alarm. */
    @Test
    public void medicationReminderRingsAndADeletedOneStopsRinging() throws Exception {
        watch = Watch.paired("en", Watch.OWNER_CODE);
        String reply = run(new TimedReminder(8, 0, "vitamins"), 0);
        assertTrue(reply, reply.endsWith(", I'll remind you every day at 8 AM to take your vitamins. Say \u201cI took my meds\u201d when you've taken them."));
        MedEntry entry = (MedEntry) new PrefStore(app, 3).loadItems().get(0);
        // The first ring is 8:00 today if that is still ahead, otherwise tomorrow. Run at 9:15,
        // for example, the expected trigger is 8:00 the next day.
        ZonedDateTime eight = ZonedDateTime.now().withHour(8).withMinute(0).withSecond(0).withNano(0);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(at(eight.isAfter(ZonedDateTime.now()) ? eight : eight.plusDays(1)), alarm.triggerAtTime);

        // Delivering the alarm's saved intent to MedReceiver runs the ring path: it posts the
        // notification and schedules two alarms.
        new MedReceiver().onReceive(app, shadowOf(alarm.operation).getSavedIntent());
        // The notification id is the entry id masked to its low 31 bits. Id 5 stays 5, and
        // 0x100000005 also maps to 5.
        int notificationId = (int) (0x7fffffffL & entry.id);
        Notification shown = shadowOf(notifications).getNotification(notificationId);
        assertEquals("Taken", shown.actions[0].title.toString());
        // Tomorrow's reminder and the nag in 30 minutes.
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());

        long before = System.currentTimeMillis();
        assertTrue(run(new MarkTaken(null), 0).endsWith(", noted that you took your vitamins. Well done."));
        // MarkTaken stamps a time no earlier than before and removes the ringing notification.
        assertTrue(new PrefStore(app, 3).findById(entry.id).time >= before);
        assertNull(shadowOf(notifications).getNotification(notificationId));
        assertTrue(run(ListMedReminders.INSTANCE, 0).endsWith("\nvitamins \u00b7 daily 8 AM"));

        // Deleting cancels both pending alarms and empties the store.
        assertTrue(run(new DeleteMedReminder("vitamins"), 0).endsWith(", I removed the reminder for vitamins."));
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        assertTrue(new PrefStore(app, 3).loadItems().isEmpty());
    }

    /** Taken counts from an hour before the dose; at most 8 medications are kept. */
    @Test
    public void medicationTakenWindowAndCap() throws Exception {
        watch = Watch.paired("en", Watch.OWNER_CODE);
        // The dose is set to the current hour on the hour, so both entries are due now. Iron was
        // stamped 50 minutes earlier, inside the one-hour window; zinc 70 minutes earlier, outside
        // it.
        ZonedDateTime dose = ZonedDateTime.now().withMinute(0).withSecond(0).withNano(0);
        new PrefStore(app, 3).saveItems(Arrays.asList(
                new MedEntry(1L, "iron", dose.getHour(), 0, at(dose.minusMinutes(50))),
                new MedEntry(2L, "zinc", dose.getHour(), 0, at(dose.minusMinutes(70)))));
        String checked = run(CheckTaken.INSTANCE, 0);
        assertTrue(checked, checked.contains("you took your iron") && checked.contains("you haven't taken your zinc yet"));

        // Nine reminders are added to a list that already holds two, yet only eight remain.
        for (int n = 1; n <= 9; n++) {
            run(new TimedReminder(9, 0, "pill " + n), 0);
        }
        assertEquals(8, new PrefStore(app, 3).loadItems().size());
    }

    /** One mood per day, the 7-day summary, delete the latest, the crisis reply, at most 60 days. */
    @Test
    public void moodDiary() throws Exception {
        watch = Watch.paired("en", Watch.OWNER_CODE);
        PrefStore store = new PrefStore(app, 5);
        // Moods are seeded 7, 3 and 1 days ago. Only the last two fall in the 7-day summary.
        store.saveItems(Arrays.asList(new MoodEntry(1, today.minusDays(7).toString()),
                new MoodEntry(2, today.minusDays(3).toString()), new MoodEntry(4, today.minusDays(1).toString())));
        // Logging 5 and then 3 on the same day keeps one entry for today, so the store holds 4.
        run(new LogCommand(5), 2);
        assertTrue(run(new LogCommand(3), 2).endsWith(", I logged your mood. An in-between day. Those happen."));
        assertEquals(4, store.loadItems().size());

        String summary = run(MoodSummaryQuery.INSTANCE, 2);
        // (2 + 4 + 3) / 3 = 3.0. The 4 counts as a good day and the 2 as a hard one, and the 3
        // neither.
        assertTrue(summary, summary.endsWith(", over the last 7 days (3 logged): average 3.0 of 5, 1 good days and 1 hard days."));
        assertTrue(run(DeleteLastMood.INSTANCE, 2).endsWith(", I deleted the log for " + today + "."));
        assertEquals(3, store.loadItems().size());
        assertTrue(run(CrisisResult.INSTANCE, 2).contains("988"));

        List<MoodEntry> days = new ArrayList<>();
        // Sixty past days fill the cap. Logging today adds a 61st, the day 60 back is dropped, and
        // the first kept is 59 days ago.
        for (int n = 60; n >= 1; n--) {
            days.add(new MoodEntry(3, today.minusDays(n).toString()));
        }
        store.saveItems(days);
        run(new LogCommand(4), 2);
        List<MoodEntry> kept = store.loadItems();
        assertEquals(60, kept.size());
        assertEquals(today.minusDays(59).toString(), kept.get(0).day);
    }

    /** Spoken in English and Korean: hours and quality merge into today; a summary keeps the log; delete removes it. */
    @Test
    public void sleepLogFromSpeech() throws Exception {
        watch = Watch.paired("en", Watch.OWNER_CODE);
        PrefStore store = new PrefStore(app, 6);
        // Nights are seeded 9 and 2 days ago. Only the second falls in this week's summary.
        store.saveItems(Arrays.asList(new SleepEntry(today.minusDays(9).toString(), 3.0F, 0),
                new SleepEntry(today.minusDays(2).toString(), 6.0F, 1)));
        // Hours and quality said in two phrases merge into one entry for today, third in the
        // store, with quality 1 for "badly".
        assertTrue(watch.ask("I slept 7.5 hours").contains("7.5 hours"));
        watch.ask("I slept badly");
        SleepEntry last = (SleepEntry) store.loadItems().get(2);
        assertEquals(7.5F, last.hours, 0.0F);
        assertEquals(1, last.quality);

        String summary = watch.ask("how did I sleep this week");
        // The two nights counted are the one 2 days ago and today's. The one 9 days ago is left
        // out.
        assertTrue(summary, summary.contains("average 6.5 hours over 2 logged nights"));
        assertEquals(3, store.loadItems().size());
        // Deleting removes today's entry and leaves the two seeded nights.
        assertTrue(watch.ask("delete my sleep log").endsWith(", I deleted the log for " + today + "."));
        assertEquals(2, store.loadItems().size());
        watch.close();

        // A Korean watch on the same store: the spoken times add a third entry, and the Korean
        // delete removes it again.
        watch = Watch.paired("ko", Watch.OWNER_CODE);
        // "밤 1시에 자서 7시에 일어났어" (1 AM, six hours), "요즘 수면 어때", "수면 기록 지워 줘"
        assertTrue(watch.ask("\ubc24 1\uc2dc\uc5d0 \uc790\uc11c 7\uc2dc\uc5d0 \uc77c\uc5b4\ub0ac\uc5b4").contains("6\uc2dc\uac04 \uc8fc\ubb34\uc168"));
        assertTrue(watch.ask("\uc694\uc998 \uc218\uba74 \uc5b4\ub54c").contains("\ucd5c\uadfc \uc77c\uc8fc\uc77c"));
        assertEquals(3, store.loadItems().size());
        assertTrue(watch.ask("\uc218\uba74 \uae30\ub85d \uc9c0\uc6cc \uc918").contains("\uc218\uba74 \uae30\ub85d\uc744 \uc9c0\uc6e0\uc5b4\uc694"));
        assertEquals(2, store.loadItems().size());
    }

    /** Spending: totals per currency for today, yesterday and 7 days; delete the last. */
    @Test
    public void spendingTotalsByPeriodAndCurrency() throws Exception {
        watch = Watch.paired("en", Watch.OWNER_CODE);
        // A spend 10 days old lies outside every period, so it never shows in the totals.
        new PrefStore(app, 7).saveItems(Arrays.asList(new Spend(System.currentTimeMillis() - 10 * 86_400_000L, 100.0, "$", "old")));
        assertTrue(run(new AddSpend(12.0, "$", "lunch", false), 4).endsWith(", logged lunch $12. Today's total is $12."));
        String won = run(new AddSpend(9000.0, "\uc6d0", "taxi", false), 4);
        // Totals are kept per currency: won and dollars are listed side by side, not converted.
        assertTrue(won, won.endsWith(", logged taxi 9,000 won. Today's total is 9,000 won + $12."));
        // The true flag files coffee under yesterday, so today's total is unchanged.
        assertTrue(run(new AddSpend(4.5, "$", "coffee", true), 4).endsWith(", logged coffee $4.50. Yesterday's total is $4.50."));

        String day = run(new SpendQuery(Period.DAY), 4);
        assertTrue(day, day.contains("Today: 2 items, total 9,000 won + $12."));
        assertTrue(run(new SpendQuery(Period.YESTERDAY), 4).contains("Yesterday: 1 item, total $4.50."));
        String week = run(new SpendQuery(Period.WEEK), 4);
        // The week holds lunch, taxi and coffee: $12 + $4.50 = $16.50, beside 9,000 won.
        assertTrue(week, week.contains(": 3 items, total 9,000 won + $16.50."));

        // Coffee was added after taxi but dated yesterday, and taxi is the one deleted, leaving
        // old, lunch and coffee.
        assertTrue(run(DeleteLastSpend.INSTANCE, 4).endsWith(", deleted taxi 9,000 won."));
        assertEquals(3, new PrefStore(app, 7).loadItems().size());
    }
}
