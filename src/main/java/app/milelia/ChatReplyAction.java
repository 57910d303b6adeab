/*
 * Answers one parsed assistant request per instance. The kind value picks among six local handlers
 * (medication reminders, notes, mood log, sleep log, spending log, places of stored items) and a
 * seventh path that posts a login code over HTTP. Handlers 0 to 5 read the language from
 * ChatContext and the user's call name from the AssistantViewModel in receiver. They load and
 * rewrite records through a PrefStore opened with a per-handler number and build one Korean or
 * English reply string. The login path instead takes a ResourceHolder and a code string and
 * returns a LoginOk, BadRequest, RateLimited or LoginFail value. invoke calls create to make a
 * fresh instance with the same kind, receiver and argument and then runs invokeSuspend on it at
 * once, so no branch suspends.
 */
package app.milelia;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

import app.alarm.ResourceHolder;

import app.alarm2.AppUtils;

import app.api.BadRequest;
import app.api.LoginFail;
import app.api.LoginOk;
import app.api.RateLimited;

import app.breaks.PrefStore;

import app.chat.ChatContext;
import app.chat.ErrorMessages;
import app.chat.PhraseKey;

import app.family2.RecordFormatter;

import app.intent.Action;
import app.intent.AddReminder;
import app.intent.AddSpend;
import app.intent.MedEntry;
import app.intent.AlarmScheduler;
import app.intent.CheckTaken;
import app.intent.ClearAllNotes;
import app.intent.CrisisResult;
import app.intent.DeleteByIndex;
import app.intent.DeleteByMatch;
import app.intent.DeleteLastMood;
import app.intent.ElapsedFormatter;
import app.intent.SleepSummaryQuery;
import app.intent.Event;
import app.intent.FinanceRequest;
import app.intent.FindCommand;
import app.intent.DeleteCommand;
import app.intent.ItemCommand;
import app.intent.KindComparator;
import app.intent.ListMedReminders;
import app.intent.LogCommand;
import app.intent.MarkTaken;
import app.intent.DeleteMedReminder;
import app.intent.Memo;
import app.intent.MemoTime;
import app.intent.MoodEntry;
import app.intent.MoodSummary;
import app.intent.MoodSummaryQuery;
import app.intent.DeleteLastSpend;
import app.intent.ParseResult;
import app.intent.DeleteLastSleep;
import app.intent.Period;
import app.intent.PutCommand;
import app.intent.ReadCommand;
import app.intent.SleepCommand;
import app.intent.SleepResult;
import app.intent.SleepSummary;
import app.intent.Spend;
import app.intent.SpendQuery;
import app.intent.SpendSummary;
import app.intent.StuffEntry;
import app.intent.SleepEntry;
import app.intent.TimedReminder;
import app.intent.ListItems;

import app.text.TextUtils;

import app.util.NoteFormatUtils;
import app.util.ReminderUtils;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine body that answers one parsed assistant command; {@code kind} selects the handler
 * (medication, notes, mood, sleep, spending, stored items, or the login request).
 */
public final class ChatReplyAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in both invokeSuspend and create: 0 medication, 1 notes, 2 mood, 3 sleep,
     * 4 spending, 5 stored items, and any other value the login path, for which create uses 6. The
     * value also fixes the runtime types expected in receiver and argument, so a mismatch fails
     * with ClassCastException at the first cast.
     */
    public final int kind;
    /**
     * An AssistantViewModel for kinds 0 to 5 and a ResourceHolder for the login path; it is only
     * read through casts and is never reassigned.
     */
    public final Object receiver;
    /**
     * The command for the chosen kind: ParseResult, Action, Event, SleepCommand, FinanceRequest or
     * ItemCommand for kinds 0 to 5, and the login code String otherwise.
     */
    public final Object argument;

    /**
     * Arity 2 passed to SuspendLambda matches Function2, and completion is the continuation that
     * receives the result. The constructor only stores values, so create can copy an instance's
     * kind, receiver and argument into a new one.
     */
    public ChatReplyAction(Object receiver, Object argument, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Runs the handler for kind once and returns its value directly; no branch returns a
     * suspension marker, so the whole answer, including the blocking network call of the login
     * path, is computed on the calling thread. Handlers 0 to 5 end with a reply string, and an
     * unknown command subtype raises NoWhenBranchMatchedException instead.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        // Passed where a reply builder needs an empty name list: for an empty medication list in
        // two places, and for a note deletion by index that found nothing.
        List emptyList = i4.s_2.d;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (kind) {
            case 0: {
                w5.c_2.V(result);
                // Only the exact language code "ko" selects Korean text; every other value,
                // including a code with a region suffix, gets the English strings.
                boolean korean = ChatContext.current().language.equals("ko");
                AssistantViewModel viewModel = (AssistantViewModel) receiver;
                String call = viewModel.callName();
                Context context = viewModel.getApplication();
                // Each handler opens its PrefStore with a different second argument (3 here, then
                // 4 to 8 for the others), and every load and save in this branch goes through this
                // one instance.
                PrefStore prefStore = new PrefStore(context, 3);
                // now and zone are taken once, so every time computed for this reply (new ids,
                // dose times, taken stamps, alarm scheduling) refers to the same instant.
                long now = System.currentTimeMillis();
                ZoneId zone = ZoneId.systemDefault();
                ParseResult command = (ParseResult) argument;
                String reply;
                // Creates or reschedules a daily medication reminder. An existing entry is found
                // by exact name; if present it keeps its id and only hour and minute change,
                // otherwise a new entry is built.
                if (command instanceof TimedReminder) {
                    TimedReminder timedReminder = (TimedReminder) command;
                    String name = timedReminder.name;
                    int hour = timedReminder.hour;
                    int minute = timedReminder.minute;
                    // index ends as the position of the first entry whose name equals the spoken
                    // name exactly (null-safe equals, case sensitive), or -1 when none does. With
                    // entries named A and B and the name B, the loop breaks with index 1.
                    ArrayList entries = i4.l_2.u0(prefStore.loadItems());
                    int size = entries.size();
                    int index = 0;
                    int position = 0;
                    while (true) {
                        if (position >= size) {
                            index = -1;
                            break;
                        }
                        Object item = entries.get(position);
                        position++;
                        if (Intrinsics.areEqual(((MedEntry) item).name, name)) {
                            break;
                        }
                        index++;
                    }
                    MedEntry entry;
                    // No entry with this name exists, so a fresh MedEntry is built and later
                    // appended; reminders for different names accumulate side by side.
                    if (index < 0) {
                        // take the current time as id, moving past ids already in use
                        long id = now;
                        // The outer loop restarts the whole scan after each bump, so the final id
                        // differs from every stored id. Example: now 5000 with stored ids 5000 and
                        // 5001 gives 5001 on the first pass, 5002 on the second, and the third
                        // pass finds no clash.
                        idLoop:
                        while (!entries.isEmpty()) {
                            int count = entries.size();
                            int next = 0;
                            while (next < count) {
                                Object item = entries.get(next);
                                next++;
                                if (((MedEntry) item).id == id) {
                                    id += 1L;
                                    continue idLoop;
                                }
                            }
                            break;
                        }
                        // The fifth value starts at 0L, the same value the rescheduling copy below
                        // passes.
                        entry = new MedEntry(id, name, hour, minute, 0L);
                    } else {
                        // The copy keeps the found entry's id, which the notification and alarm
                        // cancels in the other medication branches are derived from.
                        entry = MedEntry.copy((MedEntry) entries.get(index), hour, minute, 0L, 19);
                    }
                    // Replacing in place keeps the list order stable; only new entries go to the
                    // end.
                    if (index >= 0) {
                        entries.set(index, entry);
                    } else {
                        entries.add(entry);
                    }
                    // The list is saved before the alarm is scheduled, so the entry stays stored
                    // even when scheduling fails and the no-permission reply is given.
                    prefStore.saveItems(i4.l_2.r0(8, entries));
                    // A false result selects the no-permission reply; the saved entry is not
                    // rolled back.
                    if (AlarmScheduler.scheduleExactAlarm(context, entry, now, zone)) {
                        String entryName = entry.name;
                        int entryMinute = entry.minute;
                        int entryHour = entry.hour;
                        // The confirmation repeats the stored hour and minute through formatLabel
                        // (flag true for Korean text), and the notice about disabled notifications
                        // is appended only when NotificationManager reports notifications off for
                        // the app.
                        reply = (korean
                                ? call + ", \ub9e4\uc77c " + TextUtils.formatLabel(entryHour, entryMinute, true) + "\uc5d0 "
                                + entryName
                                + " \ub4dc\uc2e4 \uc2dc\uac04\uc744 \uc54c\ub824 \ub4dc\ub9b4\uac8c\uc694. \ub4dc\uc2dc\uba74 \u300c\uc57d \uba39\uc5c8\uc5b4\u300d\ub77c\uace0 \ub9d0\uc500\ud574 \uc8fc\uc138\uc694."
                                : call + ", I'll remind you every day at " + TextUtils.formatLabel(entryHour, entryMinute, false)
                                + " to take your " + entryName
                                + ". Say \u201cI took my meds\u201d when you've taken them.")
                                + (!context.getSystemService(NotificationManager.class).areNotificationsEnabled()
                                ? korean
                                ? " (\uc2dc\uacc4\uc5d0\uc11c \uc120\ud654 \uc54c\ub9bc\uc774 \uaebc\uc838 \uc788\uc73c\uba74 \uc54c\ub9bc\uc774 \uc548 \ubcf4\uc77c \uc218 \uc788\uc5b4\uc694.)"
                                : " (If notifications for Seonhwa are off on the watch, you may not see the reminder.)"
                                : "");
                    } else {
                        reply = call.concat(korean
                                ? ", \uc815\ud655\ud55c \uc2dc\uac01 \uc54c\ub9bc \uad8c\ud55c\uc774 \uc5c6\uc5b4\uc11c \uc57d \uc2dc\uac04\uc744 \uc54c\ub824 \ub4dc\ub9ac\uc9c0 \ubabb\ud574\uc694."
                                : ", I don't have permission for exact reminders, so I can't alert you at that time.");
                    }
                } else if (command instanceof MarkTaken) {
                    List entries = prefStore.loadItems();
                    String name = ((MarkTaken) command).name;
                    List matches;
                    if (name == null) {
                        matches = entries;
                    } else {
                        ArrayList filtered = new ArrayList<>();
                        matches = filtered;
                        Iterator iterator = entries.iterator();
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            MedEntry entry = (MedEntry) item;
                            if (d5.h_2.T(entry.name, name, false) || d5.h_2.T(name, entry.name, false)) {
                                filtered.add(item);
                            }
                        }
                    }
                    // The not-on-list reply needs all three conditions. With an empty store the
                    // else branch runs with no matches and buildMedicationMessage gets an empty
                    // name list; with no name every entry is marked.
                    if (name != null && matches.isEmpty() && !entries.isEmpty()) {
                        reply = korean
                                ? call + ", " + TextUtils.withTopicParticle(name)
                                + " \ub4f1\ub85d\ub3fc \uc788\uc9c0 \uc54a\uc544\uc694. \u300c\uc57d \ubb50 \uc788\uc5b4\u300d\ub85c \ud655\uc778\ud574 \ubcf4\uc138\uc694."
                                : call + ", I don't have " + name
                                + " on your list. Say \u201cwhat meds do I have\u201d to check.";
                    } else {
                        // Every matched id gets the same timestamp now through setTimestamps; the
                        // status check below compares the stored time against the scheduled dose.
                        ArrayList ids = new ArrayList<>(i4.m_2.W(matches));
                        Iterator iterator = matches.iterator();
                        while (iterator.hasNext()) {
                            long id = ((MedEntry) iterator.next()).id;
                            ids.add(new Long(id));
                        }
                        prefStore.setTimestamps(i4.l_2.w0(ids), now);
                        for (MedEntry entry : (List<MedEntry>) matches) {
                            // Each match's posted notification is cancelled by the entry id cut to
                            // its low 31 bits, which keeps the int non-negative: id 4294967301
                            // (2^32 + 5) becomes 5.
                            context.getSystemService(NotificationManager.class).cancel((int) (entry.id & 0x7fffffffL));
                        }
                        ArrayList names = new ArrayList<>(i4.m_2.W(matches));
                        Iterator nameIterator = matches.iterator();
                        while (nameIterator.hasNext()) {
                            names.add(((MedEntry) nameIterator.next()).name);
                        }
                        // Only the names of the matched entries are passed on, so the reply lists
                        // exactly what was marked.
                        reply = TextUtils.buildMedicationMessage(call, names, korean);
                    }
                } else if (command.equals(CheckTaken.INSTANCE)) {
                    List entries = prefStore.loadItems();
                    if (entries.isEmpty()) {
                        reply = TextUtils.buildMedicationMessage(call, emptyList, korean);
                    } else {
                        ZonedDateTime nowTime = Instant.ofEpochMilli(now).atZone(zone);
                        ArrayList parts = new ArrayList<>(i4.m_2.W(entries));
                        for (MedEntry entry : (List<MedEntry>) entries) {
                            // Built from the same now and zone as nowTime, so every entry is
                            // judged against one instant.
                            ZonedDateTime current = Instant.ofEpochMilli(now).atZone(zone);
                            // the latest scheduled dose that is not in the future
                            ZonedDateTime dose = current.withHour(entry.hour).withMinute(entry.minute).withSecond(0).withNano(0);
                            // isAfter is strict, so a dose at exactly the current minute counts as
                            // already due today. Example: at 08:30 a 09:00 dose moves to yesterday
                            // 09:00, while an 08:00 dose stays on today.
                            if (dose.isAfter(current)) {
                                dose = dose.minusDays(1L);
                            }
                            long doseMillis = dose.toInstant().toEpochMilli();
                            int minute = entry.minute;
                            int hour = entry.hour;
                            String name = entry.name;
                            // A dose date other than today means the dose was moved back a day, so
                            // today's dose time is still ahead and the reply says it is due today
                            // at that time instead of judging taken status.
                            LocalDate doseDate = Instant.ofEpochMilli(doseMillis).atZone(zone).toLocalDate();
                            String part;
                            if (!Intrinsics.areEqual(doseDate, nowTime.toLocalDate())) {
                                part = korean
                                        ? TextUtils.withTopicParticle(name) + " \uc624\ub298 " + TextUtils.formatLabel(hour, minute, true)
                                        + "\uc5d0 \ub4dc\uc138\uc694"
                                        : "your " + name + " is due today at " + TextUtils.formatLabel(hour, minute, false);
                            } else if (entry.time >= doseMillis - 3600000L) {
                                part = korean
                                        ? TextUtils.withTopicParticle(name) + " \ub4dc\uc168\uc5b4\uc694"
                                        : "you took your " + name;
                            } else {
                                part = korean
                                        ? TextUtils.withTopicParticle(name) + " \uc544\uc9c1\uc774\uc5d0\uc694"
                                        : "you haven't taken your " + name + " yet";
                            }
                            parts.add(part);
                        }
                        // The parts go to j0 with "; " as separator for English and ", " for
                        // Korean, then are framed by the call name and a final period.
                        reply = call + ", " + i4.l_2.j0(parts, korean ? ", " : "; ", null, null, null, 62) + ".";
                    }
                } else if (command.equals(ListMedReminders.INSTANCE)) {
                    List entries = prefStore.loadItems();
                    if (entries.isEmpty()) {
                        reply = TextUtils.buildMedicationMessage(call, emptyList, korean);
                    } else {
                        int size = entries.size();
                        reply = (korean ? call + ", \uc57d \uc54c\ub9bc\uc774 " + size + "\uac1c \uc788\uc5b4\uc694."
                                : call + ", you have " + size + " medication reminder" + (entries.size() == 1 ? "" : "s")
                                + ".") + "\n" + i4.l_2.j0(entries, "\n", null, null, new RecordFormatter(2, korean), 30);
                    }
                } else {
                    // Any ParseResult not handled above must be DeleteMedReminder; anything else
                    // throws NoWhenBranchMatchedException instead of producing a reply.
                    if (!(command instanceof DeleteMedReminder)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // With a null name the whole stored list is targeted, so every medication
                    // reminder is deleted. With a name, the same two-way T test used for marking
                    // picks the targets.
                    Iterable toRemove = prefStore.loadItems();
                    String name = ((DeleteMedReminder) command).name;
                    if (name != null) {
                        ArrayList filtered = new ArrayList<>();
                        for (Object item : toRemove) {
                            MedEntry entry = (MedEntry) item;
                            if (!d5.h_2.T(entry.name, name, false) && !d5.h_2.T(name, entry.name, false)) {
                                continue;
                            }
                            filtered.add(item);
                        }
                        toRemove = filtered;
                    }
                    // Two alarm intents are cancelled per target, built from the entry id with
                    // request codes 0 and 1. A Throwable from one entry is caught and handed to
                    // w5.c_2.t, so the loop moves on and the stored list is still updated below.
                    for (MedEntry entry : (Iterable<MedEntry>) toRemove) {
                        long id = entry.id;
                        AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
                        try {
                            alarmManager.cancel(AlarmScheduler.createPendingIntent(context, id, "com.selsavik.seonhwa.MED_FIRE", 0));
                            alarmManager.cancel(AlarmScheduler.createPendingIntent(context, id, "com.selsavik.seonhwa.MED_AGAIN", 1));
                        } catch (Throwable e) {
                            w5.c_2.t(e);
                        }
                    }
                    int position = 0;
                    ArrayList idList = new ArrayList<>(i4.m_2.W(toRemove));
                    for (MedEntry entry : (Iterable<MedEntry>) toRemove) {
                        long id = entry.id;
                        idList.add(new Long(id));
                    }
                    // Deletion works by id, so every stored entry whose id is in this set is
                    // removed, whatever its current name.
                    Set ids = i4.l_2.w0(idList);
                    // The store is read again here, and both the kept list and the removed list
                    // come from this one read, so the saved list and the names in the reply agree.
                    Iterable stored = prefStore.loadItems();
                    ArrayList kept = new ArrayList<>();
                    for (Object item : stored) {
                        if (!ids.contains(((MedEntry) item).id)) {
                            kept.add(item);
                        }
                    }
                    prefStore.saveItems(kept);
                    ArrayList removed = new ArrayList<>();
                    for (Object item : stored) {
                        if (ids.contains(((MedEntry) item).id)) {
                            removed.add(item);
                        }
                    }
                    ArrayList names = new ArrayList<>(i4.m_2.W(removed));
                    int size = removed.size();
                    while (position < size) {
                        Object item = removed.get(position);
                        position++;
                        names.add(((MedEntry) item).name);
                    }
                    // An empty removed list, from no match or an empty store, gives the
                    // could-not-find reply; otherwise the removed names are joined with ", " in
                    // both languages.
                    reply = names.isEmpty()
                            ? call.concat(korean ? ", \uc9c0\uc6b8 \uc57d\uc744 \ubabb \ucc3e\uc558\uc5b4\uc694."
                            : ", I couldn't find that one.")
                            : korean
                            ? call + ", " + i4.l_2.j0(names, ", ", null, null, null, 62)
                            + " \uc54c\ub9bc\uc744 \uc9c0\uc6e0\uc5b4\uc694."
                            : call + ", I removed the reminder for " + i4.l_2.j0(names, ", ", null, null, null, 62) + ".";
                }
                // Every branch above leaves exactly one reply, and it is returned once here for the router to speak.
                return reply;
            }
            case 1: {
                w5.c_2.V(result);
                boolean korean = ChatContext.current().language.equals("ko");
                AssistantViewModel viewModel = (AssistantViewModel) receiver;
                String call = viewModel.callName();
                Application application = viewModel.getApplication();
                // Notes use their own PrefStore, opened with 4.
                PrefStore prefStore = new PrefStore((Context) application, 4);
                long now = System.currentTimeMillis();
                ZoneId zone = ZoneId.systemDefault();
                Action action = (Action) argument;
                String reply;
                // Saves a note, optionally with a time. remindAt ends as the reminder instant in
                // milliseconds, or null when no time was given or no usable future time could be
                // built.
                if (action instanceof AddReminder) {
                    AddReminder addReminder = (AddReminder) action;
                    String text = addReminder.text;
                    MemoTime memoTime = addReminder.time;
                    Long remindAt;
                    // Every path through this labelled block assigns remindAt; break resolve
                    // leaves early when no candidate time lies ahead.
                    resolve: {
                        if (memoTime != null) {
                            int minute = memoTime.minute;
                            Integer dayOffset = memoTime.dayOffset;
                            Integer hour = memoTime.hour;
                            Integer afterMin = memoTime.afterMin;
                            // A relative time wins over any hour or day: afterMin 15 gives now +
                            // 900000 ms. This path skips the 20-second check that clock times must
                            // pass.
                            if (afterMin != null) {
                                remindAt = afterMin.intValue() * 60000L + now;
                            } else {
                                ZonedDateTime current = Instant.ofEpochMilli(now).atZone(zone);
                                int hourValue;
                                if (hour != null) {
                                    hourValue = hour;
                                } else {
                                    // A time without an hour defaults to 9, so a day alone such as
                                    // tomorrow becomes 9:00 that day with the given minute.
                                    hourValue = 9;
                                }
                                // Zeroing minute, second and nano leaves only the hour and minute
                                // to be set, so each candidate lands exactly on the requested
                                // minute.
                                ZonedDateTime startOfHour = current.withMinute(0).withSecond(0).withNano(0);
                                // an unmarked 12-hour time may mean morning or afternoon
                                List hours;
                                // Only a spoken hour from 1 to 12 without a morning or afternoon
                                // marker is treated as ambiguous; hour 0, hours above 12, marked
                                // hours and the default 9 all take one reading.
                                if (hour != null && !memoTime.marked && hourValue <= 12 && hourValue != 0) {
                                    if (dayOffset == null) {
                                        Integer[] choices = new Integer[2];
                                        // Both readings are tried: hour 3 gives 3 and 15, hour 12
                                        // gives 0 and 12.
                                        int morning = hourValue % 12;
                                        choices[0] = morning;
                                        choices[1] = morning + 12;
                                        hours = x4.a_2.z(choices);
                                    } else {
                                        // With a day given, hours 1 to 6 are read as afternoon, 7
                                        // to 11 as morning, and 12 stays noon: 3 becomes 15, 9
                                        // stays 9, and 12 gives 12 % 12 + 12 = 12.
                                        hours = x4.a_2.y(7 > hourValue || hourValue >= 12 ? hourValue % 12 + 12
                                                : hourValue);
                                    }
                                } else {
                                    hours = x4.a_2.y(hourValue);
                                }
                                ChronoZonedDateTime target;
                                // Without a day, a candidate is built for each day value the
                                // progression yields combined with each candidate hour, and the
                                // earliest one still ahead is chosen.
                                if (dayOffset == null) {
                                    Iterable hourList = hours;
                                    a5.b_2 days = new a5.d_2(0, 1, 1);
                                    ArrayList candidates = new ArrayList<>();
                                    Iterator dayIterator = days.iterator();
                                    while (true) {
                                        a5.c_2 progression = (a5.c_2) dayIterator;
                                        if (!progression.f) {
                                            break;
                                        }
                                        int day = progression.nextInt();
                                        ArrayList dayTimes = new ArrayList<>(i4.m_2.W(hourList));
                                        for (Number number : (Iterable<Number>) hourList) {
                                            int hourOfDay = number.intValue();
                                            dayTimes.add(startOfHour.plusDays(day).withHour(hourOfDay).withMinute(minute));
                                        }
                                        i4.q_2.Y(dayTimes, candidates);
                                    }
                                    ArrayList upcoming = new ArrayList<>();
                                    int size = candidates.size();
                                    int position = 0;
                                    while (position < size) {
                                        Object candidate = candidates.get(position);
                                        position++;
                                        // Only candidates more than 20 seconds after the current
                                        // time survive, so a time that is just arriving is never
                                        // chosen.
                                        if (((ZonedDateTime) candidate).isAfter(current.plusSeconds(20L))) {
                                            upcoming.add(candidate);
                                        }
                                    }
                                    // Minimum by instant; when two candidates share an instant,
                                    // the one built first is kept.
                                    Iterator upcomingIterator = upcoming.iterator();
                                    Object earliest;
                                    if (!upcomingIterator.hasNext()) {
                                        earliest = null;
                                    } else {
                                        earliest = upcomingIterator.next();
                                        if (upcomingIterator.hasNext()) {
                                            Instant earliestInstant = ((ZonedDateTime) earliest).toInstant();
                                            do {
                                                Object next = upcomingIterator.next();
                                                Instant nextInstant = ((ZonedDateTime) next).toInstant();
                                                if (earliestInstant.compareTo(nextInstant) > 0) {
                                                    earliest = next;
                                                    earliestInstant = nextInstant;
                                                }
                                            } while (upcomingIterator.hasNext());
                                        }
                                    }
                                    target = (ZonedDateTime) earliest;
                                    // No candidate ahead leaves remindAt null, which with a
                                    // non-null memoTime gives the already-passed reply and saves
                                    // nothing.
                                    if (target == null) {
                                        remindAt = null;
                                        break resolve;
                                    }
                                } else {
                                    // With a day offset only firstHour is used and no other day is
                                    // tried, so today at an hour that has already passed is
                                    // rejected by the check below.
                                    int days = dayOffset;
                                    int firstHour = ((Number) i4.l_2.e0(hours)).intValue();
                                    target = startOfHour.plusDays(days).withHour(firstHour).withMinute(minute);
                                }
                                long targetMillis = target.toInstant().toEpochMilli();
                                // Clock times must lie more than 20 seconds in the future.
                                // Example: dayOffset 0 and hour 8 asked at 10:00 is already past,
                                // so remindAt becomes null.
                                if (targetMillis > now + 20000L) {
                                    remindAt = targetMillis;
                                } else {
                                    remindAt = null;
                                }
                            }
                        } else {
                            remindAt = null;
                        }
                    }
                    // A note is saved when no time was asked for or when a time resolved; a time
                    // that was asked for but could not be placed ahead saves nothing.
                    if (memoTime == null || remindAt != null) {
                        // 0L stands for a note without a reminder; the note list shows a reminder
                        // only for values later than now.
                        long remindTime = remindAt != null ? remindAt.longValue() : 0L;
                        List memos = prefStore.loadItems();
                        // take the current time as id, moving past ids already in use
                        long id = now;
                        // Same collision loop as for medication ids, run over the note list.
                        idLoop:
                        while (!memos.isEmpty()) {
                            Iterator iterator = memos.iterator();
                            while (iterator.hasNext()) {
                                if (((Memo) iterator.next()).id == id) {
                                    id += 1L;
                                    continue idLoop;
                                }
                            }
                            break;
                        }
                        // The new note is added to the loaded list before saving, after all
                        // existing notes.
                        Memo memo = new Memo(id, text, remindTime);
                        prefStore.saveItems(i4.l_2.r0(30, i4.l_2.o0(memos, memo)));
                        // An alarm is attempted only for notes with a time; when
                        // ReminderUtils.scheduleExactAlarm returns false the note stays saved and
                        // the reply says it cannot alert at that time.
                        if (remindAt != null && !ReminderUtils.scheduleExactAlarm(application, memo)) {
                            reply = korean
                                    ? call + ", \u00ab" + text
                                    + "\u00bb \uba54\ubaa8\ub294 \ud588\ub294\ub370 \uc815\ud655\ud55c \uc2dc\uac01 \uc54c\ub9bc \uad8c\ud55c\uc774 \uc5c6\uc5b4\uc11c \uc2dc\uac04\uc5d0 \uc54c\ub824 \ub4dc\ub9ac\uc9c4 \ubabb\ud574\uc694."
                                    : call + ", I saved \u201c" + text
                                    + "\u201d, but I don't have permission for exact reminders, so I can't alert you at that time.";
                        } else {
                            String memoText = addReminder.text;
                            // The confirmation quotes the text; the time phrase from formatDueTime
                            // and the notifications-off notice are added only when a reminder time
                            // exists.
                            reply = (korean
                                    ? call + ", \u00ab" + memoText + "\u00bb \uba54\ubaa8\ud588\uc5b4\uc694." + (remindAt != null
                                    ? " " + NoteFormatUtils.formatDueTime(remindAt.longValue(), now, zone, true)
                                    + "\uc5d0 \uc54c\ub824 \ub4dc\ub9b4\uac8c\uc694." : "")
                                    : call + ", noted: \u201c" + memoText + "\u201d." + (remindAt != null
                                    ? " I'll remind you " + NoteFormatUtils.formatDueTime(remindAt.longValue(), now, zone, false)
                                    + "." : ""))
                                    + (remindAt != null && !application.getSystemService(NotificationManager.class)
                                    .areNotificationsEnabled()
                                    ? korean
                                    ? " (\uc2dc\uacc4\uc5d0\uc11c \uc120\ud654 \uc54c\ub9bc\uc774 \uaebc\uc838 \uc788\uc73c\uba74 \uc54c\ub9bc\uc774 \uc548 \ubcf4\uc77c \uc218 \uc788\uc5b4\uc694.)"
                                    : " (If notifications for Seonhwa are off on the watch, you may not see the reminder.)"
                                    : "");
                        }
                    } else {
                        // Reached only when a time was given but resolved to null.
                        reply = call.concat(korean
                                ? ", \uadf8 \uc2dc\uac01\uc740 \uc774\ubbf8 \uc9c0\ub0ac\uc5b4\uc694. \uc2dc\uac01\uc744 \ub2e4\uc2dc \ub9d0\uc500\ud574 \uc8fc\uc138\uc694."
                                : ", that time has already passed. Please tell me the time again.");
                    }
                } else if (action.equals(ReadCommand.INSTANCE)) {
                    // Lists notes numbered from 1 in stored order, or a no-notes reply for an
                    // empty store.
                    List memos = prefStore.loadItems();
                    if (memos.isEmpty()) {
                        reply = call.concat(korean ? ", \uba54\ubaa8\uac00 \ud558\ub098\ub3c4 \uc5c6\uc5b4\uc694."
                                : ", you have no notes.");
                    } else {
                        ArrayList lines = new ArrayList<>(i4.m_2.W(memos));
                        Iterator iterator = memos.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int number = index + 1;
                            if (index < 0) {
                                x4.a_2.R();
                                throw null;
                            }
                            Memo memo = (Memo) item;
                            // The value read back as createdAt is the third Memo constructor
                            // argument, the reminder time saved above. A suffix is added only
                            // while it is later than now, so notes with 0L or a passed reminder
                            // show none.
                            long remindTime = memo.createdAt;
                            String suffix;
                            if (remindTime > now) {
                                if (korean) {
                                    suffix = " (" + NoteFormatUtils.formatDueTime(remindTime, now, zone, true) + " \uc54c\ub9bc)";
                                } else {
                                    suffix = " (reminder " + NoteFormatUtils.formatDueTime(remindTime, now, zone, false) + ")";
                                }
                            } else {
                                suffix = "";
                            }
                            // A line reads like 2. buy milk followed by the reminder suffix when
                            // there is one.
                            lines.add(number + ". " + memo.text + suffix);
                            index = number;
                        }
                        String header = korean
                                ? call + ", \uba54\ubaa8\uac00 " + memos.size() + "\uac1c \uc788\uc5b4\uc694."
                                : call + ", you have " + memos.size() + " note" + (memos.size() == 1 ? "" : "s") + ".";
                        // The body is built from what q0 returns for 8 and the lines, and more
                        // than 8 lines adds a count of the rest: 11 notes give …and 3 more.
                        String body = i4.l_2.j0(i4.l_2.q0(8, lines), "\n", null, null, null, 62);
                        String more;
                        if (lines.size() > 8) {
                            if (korean) {
                                more = "\n\u2026\uadf8\ub9ac\uace0 " + (lines.size() - 8) + "\uac1c \ub354";
                            } else {
                                more = "\n\u2026and " + (lines.size() - 8) + " more";
                            }
                        } else {
                            more = "";
                        }
                        reply = header + "\n" + body + more;
                    }
                } else if (action.equals(ClearAllNotes.INSTANCE)) {
                    // Cancels the alarm for every stored note before removing all of them by id,
                    // then echoes all their texts; an empty store cancels and removes nothing and
                    // passes an empty list to replyAfterNoteDeleted.
                    Iterable memos = prefStore.loadItems();
                    for (Memo memo : (Iterable<Memo>) memos) {
                        ReminderUtils.cancelAlarm(application, memo.id);
                    }
                    ArrayList ids = new ArrayList<>(i4.m_2.W(memos));
                    for (Memo memo : (Iterable<Memo>) memos) {
                        long id = memo.id;
                        ids.add(new Long(id));
                    }
                    prefStore.removeByIds(i4.l_2.w0(ids));
                    ArrayList texts = new ArrayList<>(i4.m_2.W(memos));
                    for (Memo memo : (Iterable<Memo>) memos) {
                        texts.add(memo.text);
                    }
                    reply = NoteFormatUtils.replyAfterNoteDeleted(call, texts, korean);
                } else if (action instanceof DeleteByIndex) {
                    List memos = prefStore.loadItems();
                    // The spoken index counts from 1; -1 is a special value passed with the whole
                    // list to l0, and any other value is decremented before g0. Example: delete
                    // note 2 gives index 1.
                    int index = ((DeleteByIndex) action).index;
                    Object found;
                    if (index == -1) {
                        found = i4.l_2.l0(memos);
                    } else {
                        index--;
                        found = i4.l_2.g0(index, memos);
                    }
                    Memo memo = (Memo) found;
                    // A found note has its alarm cancelled before its id is removed; when nothing
                    // is found, nothing changes and the reply gets emptyList.
                    if (memo != null) {
                        long id = memo.id;
                        ReminderUtils.cancelAlarm(application, id);
                        prefStore.removeByIds(w5.c_2.T(new Long(id)));
                    }
                    String text;
                    if (memo != null) {
                        text = memo.text;
                    } else {
                        text = null;
                    }
                    reply = NoteFormatUtils.replyAfterNoteDeleted(call, text != null ? x4.a_2.y(text) : emptyList, korean);
                } else {
                    // Last Action subtype; any other value raises NoWhenBranchMatchedException.
                    if (!(action instanceof DeleteByMatch)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The key is split by i0 on the space character, and a part is kept as a word
                    // only when b0 is false for it.
                    Iterable parts = d5.h_2.i0(((DeleteByMatch) action).key, new char[]{' '});
                    ArrayList words = new ArrayList<>();
                    for (Object part : parts) {
                        if (!d5.h_2.b0((String) part)) {
                            words.add(part);
                        }
                    }
                    Iterable memos = prefStore.loadItems();
                    ArrayList matches = new ArrayList<>();
                    // a note matches when it contains every word
                    memoLoop:
                    for (Object item : memos) {
                        Memo memo = (Memo) item;
                        // When words is empty the test is skipped and every note matches, so every
                        // note is deleted.
                        if (!words.isEmpty()) {
                            int count = words.size();
                            int position = 0;
                            while (position < count) {
                                Object word = words.get(position);
                                position++;
                                // Each word is tested with T (flag false) against the note text,
                                // and the first failing word moves the scan to the next note.
                                if (!d5.h_2.T(memo.text, (String) word, false)) {
                                    continue memoLoop;
                                }
                            }
                        }
                        matches.add(item);
                    }
                    int size = matches.size();
                    int position = 0;
                    while (position < size) {
                        Object item = matches.get(position);
                        position++;
                        // Alarms are cancelled before the ids are removed, in matched order.
                        ReminderUtils.cancelAlarm(application, ((Memo) item).id);
                    }
                    ArrayList ids = new ArrayList<>(i4.m_2.W(matches));
                    int idCount = matches.size();
                    int idPosition = 0;
                    while (idPosition < idCount) {
                        Object item = matches.get(idPosition);
                        idPosition++;
                        long id = ((Memo) item).id;
                        ids.add(new Long(id));
                    }
                    // All matched ids are removed in one removeByIds call, and the reply echoes
                    // the matched texts, or an empty list when nothing matched.
                    prefStore.removeByIds(i4.l_2.w0(ids));
                    ArrayList texts = new ArrayList<>(i4.m_2.W(matches));
                    int textCount = matches.size();
                    int textPosition = 0;
                    while (textPosition < textCount) {
                        Object item = matches.get(textPosition);
                        textPosition++;
                        texts.add(((Memo) item).text);
                    }
                    reply = NoteFormatUtils.replyAfterNoteDeleted(call, texts, korean);
                }
                return reply;
            }
            case 2: {
                w5.c_2.V(result);
                boolean korean = ChatContext.current().language.equals("ko");
                AssistantViewModel viewModel = (AssistantViewModel) receiver;
                String call = viewModel.callName();
                // Mood entries use the store opened with 5.
                PrefStore prefStore = new PrefStore(viewModel.getApplication(), 5);
                // LocalDate.now() uses the system default zone, so the day key changes at local
                // midnight.
                LocalDate today = LocalDate.now();
                Event event = (Event) argument;
                String reply;
                // Logs a score for today and replaces any entry already logged today, so after
                // this save each day has at most one score.
                if (event instanceof LogCommand) {
                    // The day key is the ISO year-month-day text from LocalDate.toString, and it
                    // is compared as a string.
                    String day = today.toString();
                    int score = ((LogCommand) event).score;
                    MoodEntry entry = new MoodEntry(score, day);
                    Iterable stored = prefStore.loadItems();
                    ArrayList others = new ArrayList<>();
                    for (Object item : stored) {
                        if (!((MoodEntry) item).day.equals(day)) {
                            others.add(item);
                        }
                    }
                    // Today's new entry joins the entries for other days, and the list is sorted
                    // with KindComparator(2) before saving.
                    prefStore.saveItems(i4.l_2.r0(60, i4.l_2.p0(i4.l_2.o0(others, entry), new KindComparator(2))));
                    // The summary comes from a fresh load after saving, so it includes the score
                    // just logged.
                    MoodSummary summary = TextUtils.weeklySummary(prefStore.loadItems(), today);
                    int moodScore = entry.score;
                    String comment;
                    if (korean) {
                        // Scores 1 to 4 have fixed responses; any other score, 5 or out of range,
                        // gets the default response.
                        switch (moodScore) {
                            case 1:
                                comment = "\ub9ce\uc774 \ud798\ub4e0 \ud558\ub8e8\uc600\uad70\uc694. \ub9d0\uc500\ud574 \uc8fc\uc154\uc11c \uace0\ub9c8\uc6cc\uc694. \uc624\ub298\uc740 \ubb34\ub9ac\ud558\uc9c0 \ub9d0\uace0 \ub530\ub73b\ud55c \uac78 \ub9c8\uc2dc\uba70 \uc26c\uc5b4 \uac00\uc694.";
                                break;
                            case 2:
                                comment = "\uc870\uae08 \ud798\ub4e0 \ud558\ub8e8\uc600\uad70\uc694. \uc7a0\uae50 \uc228 \uace0\ub974\ub294 \u00ab\uc27c\ud45c \uc2dc\uac04\u00bb\ub3c4 \ub3c4\uc6c0\uc774 \ub3fc\uc694.";
                                break;
                            case 3:
                                comment = "\uadf8\uc800 \uadf8\ub7f0 \ud558\ub8e8\uc600\uad70\uc694. \uadf8\ub7f0 \ub0a0\ub3c4 \uc788\uc8e0.";
                                break;
                            case 4:
                                comment = "\uc88b\uc740 \ud558\ub8e8\uc600\uad70\uc694. \ub4e3\uae30\ub9cc \ud574\ub3c4 \uae30\ubed0\uc694.";
                                break;
                            default:
                                comment = "\uc544\uc8fc \uc88b\uc740 \ud558\ub8e8\uc600\uad70\uc694! \uadf8 \uae30\ubd84 \uc624\ub798 \uac00\uae38 \ubc14\ub784\uac8c\uc694.";
                                break;
                        }
                    } else {
                        switch (moodScore) {
                            case 1:
                                comment = "That sounds like a really hard day. Thank you for telling me. Be gentle with yourself tonight.";
                                break;
                            case 2:
                                comment = "A rough day. A short \u00abbreak time\u00bb might help.";
                                break;
                            case 3:
                                comment = "An in-between day. Those happen.";
                                break;
                            case 4:
                                comment = "A good day \u2014 I'm glad to hear it.";
                                break;
                            default:
                                comment = "A wonderful day! I hope the feeling lasts.";
                                break;
                        }
                    }
                    int hardDays;
                    String hardDaysNote;
                    // The hard-days note needs at least 3 logged days and at least 3 hard days in
                    // the summary; hardDays is read only when the count test passes.
                    if (summary.count >= 3 && (hardDays = summary.hardDays) >= 3) {
                        hardDaysNote = korean
                                ? " \ucd5c\uadfc \uc77c\uc8fc\uc77c\uc5d0 \ud798\ub4e0 \ub0a0\uc774 " + hardDays
                                + "\uc77c\uc774\uc5d0\uc694. \ub9c8\uc74c\uc774 \uacc4\uc18d \ubb34\uac70\uc6b0\uba74 \uac00\uae4c\uc6b4 \uc0ac\ub78c\uc774\ub098 \uc804\ubb38\uac00\uc640 \uc774\uc57c\uae30\ud574 \ubcf4\ub294 \uac83\ub3c4 \uc88b\uc544\uc694."
                                : " You've had " + hardDays
                                + " hard days this week. If it keeps weighing on you, talking to someone close or a professional can help.";
                    } else {
                        hardDaysNote = "";
                    }
                    reply = call + ", " + (korean ? "\uae30\ubd84\uc744 \uae30\ub85d\ud588\uc5b4\uc694. " : "I logged your mood. ")
                            + comment + hardDaysNote;
                } else if (event.equals(MoodSummaryQuery.INSTANCE)) {
                    // Reports the weekly summary; a count of 0 gives a logging hint instead of
                    // numbers.
                    MoodSummary summary = TextUtils.weeklySummary(prefStore.loadItems(), today);
                    int hardDays = summary.hardDays;
                    int goodDays = summary.goodDays;
                    int trend = summary.trend;
                    int count = summary.count;
                    if (count == 0) {
                        reply = call.concat(korean
                                ? ", \uc544\uc9c1 \uae30\ubd84 \uae30\ub85d\uc774 \uc5c6\uc5b4\uc694. \uc800\ub141\uc5d0 \u300c\uc624\ub298 \uae30\ubd84\uc740 \uc88b\uc544\u300d\ub098 \u300c\uac10\uc815 \uc77c\uae30 \ud798\ub4e4\uc5c8\uc5b4\u300d\ucc98\ub7fc \ub9d0\uc500\ud574 \uc8fc\uc138\uc694."
                                : ", no mood logged yet. Try \u201cmood diary: good\u201d in the evening.");
                    } else {
                        // %.1f rounds to one decimal using the default locale: an average of 3.666
                        // shows as 3.7, and some locales print a comma.
                        String average = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(summary.average)}, 1));
                        String trendNote = "";
                        if (korean) {
                            // trend -1 adds a dipping note and trend 1 an improving note; any
                            // other value adds nothing.
                            if (trend != -1) {
                                if (trend == 1) {
                                    trendNote = " \uc694\uc998 \uc810\uc810 \ub098\uc544\uc9c0\uace0 \uc788\uc5b4\uc694.";
                                }
                            } else {
                                trendNote = " \uc694\uc998 \uc870\uae08 \uac00\ub77c\uc549\ub294 \ud750\ub984\uc774\uc5d0\uc694. \uc26c\uc5b4 \uac00\uc694.";
                            }
                        } else if (trend != -1) {
                            if (trend == 1) {
                                trendNote = " It's been getting better lately.";
                            }
                        } else {
                            trendNote = " It's been dipping lately \u2014 go easy on yourself.";
                        }
                        StringBuilder builder = new StringBuilder();
                        if (korean) {
                            builder.append(call);
                            builder.append(", \ucd5c\uadfc \uc77c\uc8fc\uc77c \uae30\ubd84\uc740 ");
                            builder.append(count);
                            builder.append("\uc77c \uae30\ub85d\uc5d0 \ud3c9\uade0 ");
                            builder.append(average);
                            builder.append("\uc810(5\uc810 \ub9cc\uc810)\uc774\uc5d0\uc694. \uc88b\uc740 \ub0a0 ");
                            builder.append(goodDays);
                            builder.append("\uc77c, \ud798\ub4e0 \ub0a0 ");
                            builder.append(hardDays);
                            builder.append("\uc77c.");
                        } else {
                            builder.append(call);
                            builder.append(", over the last 7 days (");
                            builder.append(count);
                            builder.append(" logged): average ");
                            builder.append(average);
                            builder.append(" of 5, ");
                            builder.append(goodDays);
                            builder.append(" good days and ");
                            builder.append(hardDays);
                            builder.append(" hard days.");
                        }
                        reply = builder.append(trendNote).toString();
                    }
                } else if (event.equals(DeleteLastMood.INSTANCE)) {
                    // The entry l0 returns from the list sorted with KindComparator(1) is the one
                    // named in the reply, and the list saved is what d0 returns for 1 and the same
                    // sorted list, so both come from one ordering.
                    List sorted = i4.l_2.p0(prefStore.loadItems(), new KindComparator(1));
                    MoodEntry last = (MoodEntry) i4.l_2.l0(sorted);
                    if (last != null) {
                        prefStore.saveItems(i4.l_2.d0(1, sorted));
                    }
                    // Nothing is saved when there is no entry to delete.
                    if (last == null) {
                        reply = call.concat(korean ? ", \uc9c0\uc6b8 \uae30\ubd84 \uae30\ub85d\uc774 \uc5c6\uc5b4\uc694."
                                : ", there's no mood log to delete.");
                    } else {
                        reply = korean
                                ? call + ", " + last.day + " \uae30\ubd84 \uae30\ub85d\uc744 \uc9c0\uc6e0\uc5b4\uc694."
                                : call + ", I deleted the log for " + last.day + ".";
                    }
                } else {
                    // Last Event subtype: a fixed support message in either language, with no
                    // store access.
                    if (!event.equals(CrisisResult.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    reply = korean
                            ? call.concat(", \uadf8\ub7f0 \ub9c8\uc74c\uc774 \ub4e4 \ub9cc\ud07c \ub9ce\uc774 \ud798\ub4dc\uc2dc\uad70\uc694. \ud63c\uc790 \uacac\ub514\uc9c0 \uc54a\uc73c\uc168\uc73c\uba74 \ud574\uc694. \uc9c0\uae08 \ubc14\ub85c \uc790\uc0b4\uc608\ubc29\uc0c1\ub2f4\uc804\ud654 109(24\uc2dc\uac04, \ubb34\ub8cc)\ub85c \uc804\ud654\ud574 \uc774\uc57c\uae30\ud574 \ubcf4\uc138\uc694. \ub2f9\uc7a5 \uc704\ud5d8\ud558\uba74 119\uc5d0 \uc5f0\ub77d\ud558\uc2dc\uace0, \uac00\uae4c\uc6b4 \uc0ac\ub78c\uc5d0\uac8c\ub3c4 \uacc1\uc5d0 \uc788\uc5b4 \ub2ec\ub77c\uace0 \ub9d0\ud574 \uc8fc\uc138\uc694. \uc800\ub3c4 \uacc1\uc5d0 \uc788\uc744\uac8c\uc694.")
                            : call.concat(", it sounds like you're in a lot of pain, and I don't want you to face it alone. Please reach out right now to a crisis line or emergency services in your country (for example 988 in the US, 109 in Korea). If you're in immediate danger, call your local emergency number, and ask someone close to stay with you. I'm here too.");
                }
                return reply;
            }
            case 3: {
                w5.c_2.V(result);
                boolean korean = ChatContext.current().language.equals("ko");
                AssistantViewModel viewModel = (AssistantViewModel) receiver;
                String call = viewModel.callName();
                Application application = viewModel.getApplication();
                // Sleep entries use the store opened with 6.
                PrefStore prefStore = new PrefStore(application, 6);
                LocalDate today = LocalDate.now();
                SleepCommand command = (SleepCommand) argument;
                String reply;
                // Logs sleep under today's date and merges with any entry already logged today.
                if (command instanceof SleepResult) {
                    String day = today.toString();
                    SleepResult sleepResult = (SleepResult) command;
                    Float hours = sleepResult.hours;
                    Integer quality = sleepResult.quality;
                    // Entries for other days are kept; today's entry, if any, is replaced by the
                    // merged one built below.
                    Iterable stored = prefStore.loadItems();
                    ArrayList others = new ArrayList<>();
                    for (Object item : stored) {
                        if (!((SleepEntry) item).day.equals(day)) {
                            others.add(item);
                        }
                    }
                    ArrayList entries = i4.l_2.u0(others);
                    // A second load finds the first entry dated today so it can supply values the
                    // new command leaves out.
                    Iterator iterator = prefStore.loadItems().iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!((SleepEntry) found).day.equals(day));
                    SleepEntry previous = (SleepEntry) found;
                    // missing values fall back to today's earlier entry
                    float sleptHours;
                    // Missing hours fall back to today's earlier entry, then to 0. Example: 6
                    // hours logged in the morning and only a quality given later keeps 6 hours and
                    // takes the new quality.
                    if (hours == null) {
                        if (previous != null) {
                            hours = previous.hours;
                        } else {
                            hours = null;
                        }
                        if (hours == null) {
                            sleptHours = 0.0F;
                        } else {
                            sleptHours = hours;
                        }
                    } else {
                        sleptHours = hours;
                    }
                    int sleepQuality;
                    // Quality uses the same fallback and ends at 0 when neither the command nor an
                    // earlier entry has it.
                    if (quality == null) {
                        if (previous != null) {
                            quality = previous.quality;
                        } else {
                            quality = null;
                        }
                        if (quality == null) {
                            sleepQuality = 0;
                        } else {
                            sleepQuality = quality;
                        }
                    } else {
                        sleepQuality = quality;
                    }
                    SleepEntry entry = new SleepEntry(day, sleptHours, sleepQuality);
                    entries.add(entry);
                    // Sorted with KindComparator(4) before saving.
                    prefStore.saveItems(i4.l_2.r0(60, i4.l_2.p0(entries, new KindComparator(4))));
                    // The stats come from a fresh load, so they include this night.
                    SleepSummary summary = NoteFormatUtils.weeklyStats(prefStore.loadItems(), today);
                    float average = summary.avg;
                    float logged = entry.hours;
                    String comment;
                    // The comment is chosen by hour range: above 0 and below 5 is short, 5 to 6.74
                    // a little short, 6.75 to 9.5 rested, above 9.5 long. A value of 0, as when
                    // only a quality was given and no hours exist, reaches the quality-based
                    // comment.
                    if (logged > 0.0F && logged < 5.0F) {
                        if (!korean) {
                            comment = "Only " + AppUtils.formatHours(logged, false)
                                    + " \u2014 that's short. Try a \u00abbreak time\u00bb today.";
                        } else {
                            comment = AppUtils.formatHours(logged, true)
                                    + "\ubc16\uc5d0 \ubabb \uc8fc\ubb34\uc168\ub124\uc694. \uc624\ub298 \ub0ae\uc5d0 \u00ab\uc27c\ud45c \uc2dc\uac04\u00bb \ud55c \ubc88 \uac00\uc838 \ubcf4\uc138\uc694.";
                        }
                    } else if (5.0F <= logged && logged <= 6.74F) {
                        if (korean) {
                            comment = AppUtils.formatHours(logged, true)
                                    + " \uc8fc\ubb34\uc168\ub124\uc694. \uc870\uae08 \ubd80\uc871\ud574\uc694. \uc624\ub298\uc740 \uc77c\ucc0d \uc26c\uc5b4 \ubcf4\uc138\uc694.";
                        } else {
                            comment = AppUtils.formatHours(logged, false) + " is a little short. Try to rest early tonight.";
                        }
                    } else if (6.75F <= logged && logged <= 9.5F) {
                        if (korean) {
                            comment = AppUtils.formatHours(logged, true)
                                    + " \uc8fc\ubb34\uc168\ub124\uc694. \ucda9\ubd84\ud788 \uc8fc\ubb34\uc168\uc5b4\uc694.";
                        } else {
                            comment = AppUtils.formatHours(logged, false) + " \u2014 nicely rested.";
                        }
                    } else if (!(logged > 9.5F)) {
                        // Quality 1 gives a rough-night line, 3 a slept-well line, and any other
                        // value a plain acknowledgement.
                        int loggedQuality = entry.quality;
                        comment = loggedQuality == 1
                                ? korean
                                ? "\uc7a0\uc744 \ubabb \uc8fc\ubb34\uc168\uad70\uc694. \uc624\ub298\uc740 \ubb34\ub9ac\ud558\uc9c0 \ub9c8\uc2dc\uace0 \uc26c\uc5c4\uc26c\uc5c4 \ud558\uc138\uc694."
                                : "Rough night. Take it easy today."
                                : loggedQuality == 3
                                ? korean ? "\ud479 \uc8fc\ubb34\uc168\ub2e4\ub2c8 \ub2e4\ud589\uc774\uc5d0\uc694."
                                : "Glad you slept well." : korean ? "\uae30\ub85d\ud588\uc5b4\uc694." : "Noted.";
                    } else {
                        if (korean) {
                            comment = AppUtils.formatHours(logged, true)
                                    + "\uc774\ub098 \uc8fc\ubb34\uc168\ub124\uc694. \ud479 \uc26c\uc168\uaca0\uc5b4\uc694.";
                        } else {
                            comment = AppUtils.formatHours(logged, false) + " \u2014 a long rest.";
                        }
                    }
                    String averageNote;
                    // The 7-day average is appended only when summary.nights is at least 3.
                    if (summary.nights >= 3) {
                        if (korean) {
                            averageNote = " \ucd5c\uadfc \uc77c\uc8fc\uc77c \ud3c9\uade0\uc740 " + AppUtils.formatHours(average, true)
                                    + "\uc774\uc5d0\uc694.";
                        } else {
                            averageNote = " Your 7-day average is " + AppUtils.formatHours(average, false) + ".";
                        }
                    } else {
                        averageNote = "";
                    }
                    reply = call + ", " + (korean ? "\uc218\uba74\uc744 \uae30\ub85d\ud588\uc5b4\uc694. " : "I logged your sleep. ")
                            + comment + averageNote;
                } else if (command.equals(SleepSummaryQuery.INSTANCE)) {
                    // Reports the week from weeklyStats; the count in longNights is shown as the
                    // rough count.
                    SleepSummary summary = NoteFormatUtils.weeklyStats(prefStore.loadItems(), today);
                    int shortNights = summary.shortNights;
                    int goodNights = summary.good;
                    int roughNights = summary.longNights;
                    float average = summary.avg;
                    int nights = summary.nights;
                    // With no nights and no rough or good counts, the reply is a logging hint.
                    if (nights == 0 && roughNights == 0 && goodNights == 0) {
                        reply = call.concat(korean
                                ? ", \uc544\uc9c1 \uc218\uba74 \uae30\ub85d\uc774 \uc5c6\uc5b4\uc694. \uc544\uce68\uc5d0 \u300c\uc5b4\uc82f\ubc24 6\uc2dc\uac04 \uc7a4\uc5b4\u300d\ub098 \u300c11\uc2dc\uc5d0 \uc790\uc11c 6\uc2dc\uc5d0 \uc77c\uc5b4\ub0ac\uc5b4\u300d\ub77c\uace0 \ub9d0\uc500\ud574 \uc8fc\uc138\uc694."
                                : ", no sleep logged yet. Try \u201cI slept 6 hours\u201d in the morning.");
                    } else {
                        ArrayList parts = new ArrayList<>();
                        String advice = "";
                        // The average part appears only when nights is above 0, and the count
                        // under 6 hours is added to it only when nonzero.
                        if (nights > 0) {
                            String part;
                            if (korean) {
                                part = "\uc2dc\uac04\uc744 \ub9d0\uc500\ud558\uc2e0 " + nights + "\uc77c \ud3c9\uade0 "
                                        + AppUtils.formatHours(average, true) + (shortNights > 0
                                        ? ", \uadf8\uc911 6\uc2dc\uac04 \ubbf8\ub9cc\uc774 " + shortNights + "\uc77c" : "");
                            } else {
                                part = "average " + AppUtils.formatHours(average, false) + " over " + nights
                                        + " logged night" + (nights == 1 ? "" : "s")
                                        + (shortNights > 0 ? ", " + shortNights + " under 6 hours" : "");
                            }
                            parts.add(part);
                        }
                        if (goodNights > 0) {
                            parts.add(korean ? "\ud479 \uc794 \ub0a0 " + goodNights + "\uc77c" : goodNights + " well-rested");
                        }
                        if (roughNights > 0) {
                            parts.add(korean ? "\uc7a0 \ubabb \uc794 \ub0a0 " + roughNights + "\uc77c" : roughNights + " rough");
                        }
                        // Advice depends on the average: below 6 suggests an early night, 7 or
                        // more praises the rest, and 6 up to 7 adds nothing. Example: 6.5 gives no
                        // advice.
                        if (nights > 0 && average < 6.0F) {
                            advice = korean
                                    ? " \uc218\uba74\uc774 \ubd80\uc871\ud55c \ud3b8\uc774\uc5d0\uc694. \uc77c\ucc0d \uc26c\ub294 \ub0a0\uc744 \ub9cc\ub4e4\uc5b4 \ubcf4\uc138\uc694."
                                    : " That's on the short side. Try an early night.";
                        } else if (nights > 0 && average >= 7.0F) {
                            advice = korean ? " \uc798 \uc26c\uace0 \uacc4\uc138\uc694." : " You're resting well.";
                        }
                        // The parts go to j0 with "; " for English and ", " for Korean, between a
                        // last-7-days prefix and a closing phrase.
                        reply = call + ", " + (korean ? "\ucd5c\uadfc \uc77c\uc8fc\uc77c: " : "Last 7 days: ")
                                + i4.l_2.j0(parts, korean ? ", " : "; ", null, null, null, 62)
                                + (korean ? "\uc774\uc5d0\uc694." : ".") + advice;
                    }
                } else {
                    if (!command.equals(DeleteLastSleep.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Same pattern as deleting a mood entry, sorted with KindComparator(3)
                    // instead.
                    List sorted = i4.l_2.p0(prefStore.loadItems(), new KindComparator(3));
                    SleepEntry last = (SleepEntry) i4.l_2.l0(sorted);
                    if (last != null) {
                        prefStore.saveItems(i4.l_2.d0(1, sorted));
                    }
                    if (last == null) {
                        reply = call.concat(korean ? ", \uc9c0\uc6b8 \uc218\uba74 \uae30\ub85d\uc774 \uc5c6\uc5b4\uc694."
                                : ", there's no sleep log to delete.");
                    } else {
                        reply = korean
                                ? call + ", " + last.day + " \uc218\uba74 \uae30\ub85d\uc744 \uc9c0\uc6e0\uc5b4\uc694."
                                : call + ", I deleted the log for " + last.day + ".";
                    }
                }
                return reply;
            }
            case 4: {
                w5.c_2.V(result);
                boolean korean = ChatContext.current().language.equals("ko");
                AssistantViewModel viewModel = (AssistantViewModel) receiver;
                String call = viewModel.callName();
                // Spending uses the store opened with 7.
                PrefStore prefStore = new PrefStore(viewModel.getApplication(), 7);
                long now = System.currentTimeMillis();
                ZoneId zone = ZoneId.systemDefault();
                FinanceRequest request = (FinanceRequest) argument;
                String reply;
                if (request instanceof AddSpend) {
                    // Logs a spend. A spend said to be yesterday is stamped 86400000 ms (24 hours)
                    // before now; otherwise it is stamped now.
                    AddSpend addSpend = (AddSpend) request;
                    boolean yesterday = addSpend.yesterday;
                    Spend spend = new Spend(yesterday ? now - 86400000L : now, addSpend.amount, addSpend.cur,
                            addSpend.label);
                    // The new spend is added to the loaded list, and the list is sorted with
                    // KindComparator(5) before saving.
                    prefStore.saveItems(i4.l_2.r0(400, i4.l_2.p0(i4.l_2.o0(prefStore.loadItems(), spend), new KindComparator(5))));
                    List spends = prefStore.loadItems();
                    // The total covers the same period the spend went into, DAY or YESTERDAY, and
                    // comes from a fresh load so it includes this spend.
                    Period period = yesterday ? Period.YESTERDAY : Period.DAY;
                    SpendSummary summary = TextUtils.buildPeriodSummary(spends, period, now, zone);
                    Object total = summary.total;
                    String label = spend.label;
                    // When b0 is true for the label, a fallback word is shown in the reply; the
                    // stored spend keeps its label unchanged.
                    if (d5.h_2.b0(label)) {
                        if (korean) {
                            label = "\uae30\ud0c0";
                        } else {
                            label = "other";
                        }
                    }
                    String cur = spend.cur;
                    double amount = spend.amount;
                    if (korean) {
                        // The Korean and English replies differ only in the flag passed to
                        // formatCurrency and joinEntries and in the sentence around them.
                        String money = ReminderUtils.formatCurrency(amount, cur, true);
                        String totals = ReminderUtils.joinEntries((Map) total, true);
                        reply = call + ", " + label + " " + money
                                + " \uae30\ub85d\ud588\uc5b4\uc694. \uc624\ub298 \ud569\uacc4\ub294 " + totals + "\uc774\uc5d0\uc694.";
                    } else {
                        String money = ReminderUtils.formatCurrency(amount, cur, false);
                        String totals = ReminderUtils.joinEntries((Map) total, false);
                        reply = call + ", logged " + label + " " + money + ". Today's total is " + totals + ".";
                    }
                    if (yesterday) {
                        // The reply is first built with the today-total wording and then passed to
                        // P. The first phrase argument is the exact wording used in the templates
                        // above, and the second is the yesterday wording.
                        reply = d5.o_2.P(reply, korean ? "\uc624\ub298 \ud569\uacc4" : "Today's total",
                                korean ? "\uc5b4\uc81c \ud569\uacc4" : "Yesterday's total");
                    }
                } else if (request instanceof SpendQuery) {
                    // Reports the spends of the requested period; a count of 0 gives a hint that
                    // names the period.
                    List spends = prefStore.loadItems();
                    Period period = ((SpendQuery) request).period;
                    SpendSummary summary = TextUtils.buildPeriodSummary(spends, period, now, zone);
                    Object total = summary.total;
                    int count = summary.count;
                    if (count == 0) {
                        if (korean) {
                            reply = call + ", " + ReminderUtils.periodLabel(period, true)
                                    + " \uae30\ub85d\ud55c \uc9c0\ucd9c\uc774 \uc5c6\uc5b4\uc694. \u300c\uc810\uc2ec 9\ucc9c \uc6d0\u300d\ucc98\ub7fc \ub9d0\uc500\ud574 \uc8fc\uc2dc\uba74 \uc801\uc5b4 \ub458\uac8c\uc694.";
                        } else {
                            // Lowercasing with Locale.ROOT keeps the period name independent of
                            // the device locale.
                            String periodName = ReminderUtils.periodLabel(period, false).toLowerCase(Locale.ROOT);
                            reply = call + ", nothing logged for " + periodName + ". Say something like \u201clunch $12\u201d.";
                        }
                    } else {
                        // top pairs a label (first) with its amount (second); when it is present,
                        // a biggest-item note is added.
                        kotlin.Pair top = summary.top;
                        String topNote;
                        if (top != null) {
                            Object topAmount = top.getSecond();
                            Object topName = top.getFirst();
                            Object largest = null;
                            StringBuilder builder;
                            // the currency with the largest total formats the top amount
                            if (korean) {
                                // The maximum is found with Double.compare and keeps the first
                                // entry on ties. Example: totals {KRW: 45000, USD: 12} choose KRW,
                                // because the values are compared as plain numbers across
                                // currencies.
                                double amount = ((Number) topAmount).doubleValue();
                                Iterator iterator = ((Iterable) ((Map) total).entrySet()).iterator();
                                if (iterator.hasNext()) {
                                    largest = iterator.next();
                                    if (iterator.hasNext()) {
                                        double largestValue = ((Number) ((Map.Entry) largest).getValue()).doubleValue();
                                        do {
                                            Object next = iterator.next();
                                            double nextValue = ((Number) ((Map.Entry) next).getValue()).doubleValue();
                                            if (Double.compare(largestValue, nextValue) < 0) {
                                                largestValue = nextValue;
                                                largest = next;
                                            }
                                        } while (iterator.hasNext());
                                    }
                                }
                                Map.Entry entry = (Map.Entry) largest;
                                String money = ReminderUtils.formatCurrency(amount, (String) entry.getKey(), true);
                                builder = new StringBuilder(" \uac00\uc7a5 \ub9ce\uc774 \uc4f4 \uacf3\uc740 \u00ab");
                                builder.append(topName);
                                builder.append("\u00bb ");
                                builder.append(money);
                                builder.append("\uc774\uc5d0\uc694.");
                            } else {
                                // Same selection as in the Korean branch, with the English flag
                                // for formatting.
                                double amount = ((Number) topAmount).doubleValue();
                                Iterator iterator = ((Iterable) ((Map) total).entrySet()).iterator();
                                if (iterator.hasNext()) {
                                    largest = iterator.next();
                                    if (iterator.hasNext()) {
                                        double largestValue = ((Number) ((Map.Entry) largest).getValue()).doubleValue();
                                        do {
                                            Object next = iterator.next();
                                            double nextValue = ((Number) ((Map.Entry) next).getValue()).doubleValue();
                                            if (Double.compare(largestValue, nextValue) < 0) {
                                                largestValue = nextValue;
                                                largest = next;
                                            }
                                        } while (iterator.hasNext());
                                    }
                                }
                                Map.Entry entry = (Map.Entry) largest;
                                String money = ReminderUtils.formatCurrency(amount, (String) entry.getKey(), false);
                                builder = new StringBuilder(" Biggest: ");
                                builder.append(topName);
                                builder.append(" ");
                                builder.append(money);
                                builder.append(".");
                            }
                            topNote = builder.toString();
                            if (topNote == null) {
                                topNote = "";
                            }
                        } else {
                            topNote = "";
                        }
                        // Both replies state the count and the totals; the English one adds a
                        // plural s except for exactly one item.
                        if (korean) {
                            reply = call + ", " + ReminderUtils.periodLabel(period, true) + " \uc9c0\ucd9c\uc740 " + count
                                    + "\uac74, \ud569\uacc4 " + ReminderUtils.joinEntries((Map) total, true)
                                    + "\uc774\uc5d0\uc694." + topNote;
                        } else {
                            String periodName = ReminderUtils.periodLabel(period, false);
                            String plural = count == 1 ? "" : "s";
                            String totals = ReminderUtils.joinEntries((Map) total, false);
                            reply = call + ", " + periodName + ": " + count + " item" + plural + ", total " + totals
                                    + "." + topNote;
                        }
                    }
                } else {
                    if (!request.equals(DeleteLastSpend.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Same pattern as the other delete-last handlers, sorted with
                    // KindComparator(6).
                    List sorted = i4.l_2.p0(prefStore.loadItems(), new KindComparator(6));
                    Spend last = (Spend) i4.l_2.l0(sorted);
                    if (last != null) {
                        prefStore.saveItems(i4.l_2.d0(1, sorted));
                    }
                    if (last == null) {
                        reply = call.concat(korean ? ", \uc9c0\uc6b8 \uc9c0\ucd9c \uae30\ub85d\uc774 \uc5c6\uc5b4\uc694."
                                : ", there's nothing to delete.");
                    } else {
                        String cur = last.cur;
                        double amount = last.amount;
                        String label = last.label;
                        // The Korean text replaces a label for which b0 holds with a fallback
                        // word; the English text shows the label as stored.
                        if (korean) {
                            String shownLabel = d5.h_2.b0(label) ? "\uae30\ud0c0" : label;
                            String money = ReminderUtils.formatCurrency(amount, cur, true);
                            reply = call + ", \ub9c8\uc9c0\ub9c9 \uae30\ub85d " + shownLabel + " " + money
                                    + "\uc744 \uc9c0\uc6e0\uc5b4\uc694.";
                        } else {
                            reply = call + ", deleted " + label + " " + ReminderUtils.formatCurrency(amount, cur, false) + ".";
                        }
                    }
                }
                return reply;
            }
            case 5: {
                w5.c_2.V(result);
                boolean korean = ChatContext.current().language.equals("ko");
                AssistantViewModel viewModel = (AssistantViewModel) receiver;
                String call = viewModel.callName();
                // Item places use the store opened with 8.
                PrefStore prefStore = new PrefStore(viewModel.getApplication(), 8);
                long now = System.currentTimeMillis();
                ItemCommand command = (ItemCommand) argument;
                String reply;
                // Remembers where an item was put and replaces an earlier entry for the same item.
                if (command instanceof PutCommand) {
                    PutCommand putCommand = (PutCommand) command;
                    String item = putCommand.item;
                    String place = putCommand.place;
                    // findNoteByTitle looks up an existing entry for the spoken item in the stored
                    // list.
                    StuffEntry previous = NoteFormatUtils.findNoteByTitle(item, prefStore.loadItems());
                    Iterable stored = prefStore.loadItems();
                    ArrayList others = new ArrayList<>();
                    for (Object entry : stored) {
                        // Entries are dropped by the found entry's stored item name when one was
                        // found, otherwise by the spoken name, so the found entry is replaced even
                        // if its stored name differs from the spoken one.
                        if (!((StuffEntry) entry).item.equals(previous != null ? previous.item : item)) {
                            others.add(entry);
                        }
                    }
                    // The new entry carries now as its saved time and is added after all the
                    // others.
                    prefStore.saveItems(i4.l_2.r0(30, i4.l_2.o0(others, new StuffEntry(item, place, now))));
                    if (korean) {
                        // (c - 0xAC00) % 28 is the final consonant of a Hangul syllable; 8 is the liquid one
                        Character lastChar = d5.h_2.d0(place);
                        int finalConsonant;
                        if (lastChar != null) {
                            char value = lastChar;
                            // Only characters from 0xAC00 (44032) up to 0xD7A3 are Hangul
                            // syllables; anything else, or a null from d0, counts as having no
                            // final consonant. Example: 0xAC01 gives 1 % 28 = 1, so it has a final
                            // consonant.
                            if ('\uac00' <= value && value < '\ud7a4') {
                                finalConsonant = (value - 44032) % 28;
                            } else {
                                finalConsonant = 0;
                            }
                        } else {
                            finalConsonant = 0;
                        }
                        String particle;
                        // The first particle string is used only when the last syllable has a
                        // final consonant other than 8; no final consonant or the final consonant
                        // 8 selects the second.
                        if (finalConsonant != 0) {
                            Character lastChar2 = d5.h_2.d0(place);
                            int finalConsonant2;
                            if (lastChar2 != null) {
                                char value = lastChar2;
                                if ('\uac00' <= value && value < '\ud7a4') {
                                    finalConsonant2 = (value - 44032) % 28;
                                } else {
                                    finalConsonant2 = 0;
                                }
                            } else {
                                finalConsonant2 = 0;
                            }
                            if (finalConsonant2 != 8) {
                                particle = "\uc73c\ub85c";
                            } else {
                                particle = "\ub85c";
                            }
                        } else {
                            particle = "\ub85c";
                        }
                        String previousPlace;
                        String before;
                        // A note about the earlier place is added only when an earlier entry
                        // existed and its place differs from the new one.
                        if (previous != null && !(previousPlace = previous.place).equals(place)) {
                            before = " \uc804\uc5d0\ub294 \u00ab" + previousPlace + "\u00bb \uc600\uc5b4\uc694.";
                        } else {
                            before = "";
                        }
                        reply = call + ", \u00ab" + item + "\u00bb \ub454 \uacf3\uc744 \u00ab" + place + "\u00bb" + particle
                                + " \uae30\uc5b5\ud574 \ub458\uac8c\uc694." + before;
                    } else {
                        String previousPlace;
                        String before;
                        if (previous != null && !(previousPlace = previous.place).equals(place)) {
                            before = " Before, it was " + previousPlace + ".";
                        } else {
                            before = "";
                        }
                        reply = call + ", I'll remember your " + item + " is " + place + "." + before;
                    }
                } else if (command instanceof FindCommand) {
                    // Uses the same findNoteByTitle lookup as put, so find answers with the entry
                    // that put would replace.
                    String item = ((FindCommand) command).item;
                    StuffEntry found = NoteFormatUtils.findNoteByTitle(item, prefStore.loadItems());
                    // reply stays null only when nothing was found, which selects the hint below.
                    reply = null;
                    if (found != null) {
                        long savedAt = found.savedAt;
                        String place = found.place;
                        String name = found.item;
                        StringBuilder builder;
                        if (korean) {
                            Character lastChar = d5.h_2.d0(name);
                            int finalConsonant;
                            if (lastChar != null) {
                                char value = lastChar;
                                if ('\uac00' <= value && value < '\ud7a4') {
                                    finalConsonant = (value - 44032) % 28;
                                } else {
                                    finalConsonant = 0;
                                }
                            } else {
                                finalConsonant = 0;
                            }
                            // The particle after the item name uses the same syllable arithmetic:
                            // the first string after a final consonant, the second otherwise.
                            String particle = finalConsonant != 0 ? "\uc740" : "\ub294";
                            // formatTimeAgo describes the saved time relative to now.
                            String when = AppUtils.formatTimeAgo(savedAt, now, true);
                            builder = new StringBuilder().append(call).append(", \u00ab").append(name).append("\u00bb")
                                    .append(particle);
                            builder.append(" ");
                            builder.append(when);
                            builder.append(" \u00ab");
                            builder.append(place);
                            builder.append("\u00bb\uc5d0 \ub450\uc168\ub2e4\uace0 \ub9d0\uc500\ud558\uc168\uc5b4\uc694.");
                        } else {
                            builder = new StringBuilder().append(call).append(", you told me ")
                                    .append(AppUtils.formatTimeAgo(savedAt, now, false)).append(" that your ").append(name);
                            builder.append(" is ");
                            builder.append(place);
                            builder.append(".");
                        }
                        reply = builder.toString();
                    }
                    if (reply == null) {
                        if (korean) {
                            reply = call + ", \u00ab" + item
                                    + "\u00bb \ub454 \uacf3\uc740 \uc81c\uac00 \uae30\uc5b5\ud558\ub294 \uac8c \uc5c6\uc5b4\uc694. \ub2e4\uc74c\ubd80\ud130\ub294 \u300c"
                                    + item + " \uc11c\ub78d\uc5d0 \ub480\uc5b4\u300d\ucc98\ub7fc \ub9d0\uc500\ud574 \uc8fc\uc138\uc694.";
                        } else {
                            reply = call + ", I don't remember where your " + item
                                    + " is. Next time tell me, like \u201cI put my " + item + " in the drawer\u201d.";
                        }
                    }
                } else if (command.equals(ListItems.INSTANCE)) {
                    List entries = prefStore.loadItems();
                    // An empty store gives a nothing-tracked reply; otherwise a header with the
                    // count comes before the item lines.
                    if (entries.isEmpty()) {
                        reply = call.concat(korean ? ", \uae30\uc5b5\ud574 \ub454 \ubb3c\uac74\uc774 \uc5c6\uc5b4\uc694."
                                : ", I'm not keeping track of anything yet.");
                    } else {
                        int size = entries.size();
                        StringBuilder builder;
                        if (korean) {
                            builder = new StringBuilder();
                            builder.append(call);
                            builder.append(", \uae30\uc5b5\ud574 \ub454 \ubb3c\uac74\uc774 ");
                            builder.append(size);
                            builder.append("\uac1c \uc788\uc5b4\uc694.");
                        } else {
                            String plural = entries.size() == 1 ? "" : "s";
                            builder = new StringBuilder();
                            builder.append(call);
                            builder.append(", I'm keeping track of ");
                            builder.append(size);
                            builder.append(" item");
                            builder.append(plural);
                            builder.append(".");
                        }
                        String header = builder.toString();
                        // The lines come from what r0 returns for 8 and the entries; with two or
                        // more, the order is reversed before joining, and each line is formatted
                        // by an ElapsedFormatter built with now and the language flag.
                        Collection recent = i4.l_2.r0(8, entries);
                        List ordered;
                        if (recent.size() <= 1) {
                            ordered = i4.l_2.t0(recent);
                        } else {
                            ordered = i4.l_2.v0(recent);
                            Collections.reverse(ordered);
                        }
                        reply = header + "\n" + i4.l_2.j0(ordered, "\n", null, null, new ElapsedFormatter(now, korean), 30);
                    }
                } else {
                    // Last ItemCommand subtype; any other value raises
                    // NoWhenBranchMatchedException.
                    if (!(command instanceof DeleteCommand)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    String item = ((DeleteCommand) command).item;
                    // Deletes through the same lookup: every stored entry equal to the found one
                    // is removed, and nothing is saved when no entry is found.
                    StuffEntry found = NoteFormatUtils.findNoteByTitle(item, prefStore.loadItems());
                    if (found != null) {
                        Iterable stored = prefStore.loadItems();
                        ArrayList kept = new ArrayList<>();
                        for (Object entry : stored) {
                            if (!Intrinsics.areEqual((StuffEntry) entry, found)) {
                                kept.add(entry);
                            }
                        }
                        prefStore.saveItems(kept);
                    }
                    if (found == null) {
                        reply = call.concat(korean
                                ? ", \uadf8 \ubb3c\uac74\uc740 \uae30\uc5b5\ud558\uace0 \uc788\uc9c0 \uc54a\uc544\uc694."
                                : ", I don't have that one.");
                    } else {
                        // The reply names the stored item, which may differ from the spoken one.
                        String name = found.item;
                        reply = korean ? call + ", \u00ab" + name + "\u00bb \uae30\ub85d\uc744 \uc9c0\uc6e0\uc5b4\uc694."
                                : call + ", I forgot " + name + ".";
                    }
                }
                return reply;
            }
            // This kind sends the login request. It posts the code as a form field and returns a
            // login result rather than a reply.
            default: {
                // holder.primary supplies the base address and holder.tertiary the client; the
                // path /w/use is appended to the base as a plain string.
                ResourceHolder holder = (ResourceHolder) receiver;
                w5.c_2.V(result);
                try {
                    k0.c_2 builder = new k0.c_2(1);
                    builder.l(((Function0) holder.primary).invoke() + "/w/use");
                    // The Accept-Language header is taken from the current ChatContext on every
                    // login request.
                    builder.h("Accept-Language", ChatContext.current().acceptLanguage);
                    ArrayList names = new ArrayList<>();
                    ArrayList values = new ArrayList<>();
                    String code = (String) argument;
                    // The field name and the code go through the same o5.b_2.b call with the same
                    // reserved-character set, and the two lists are filled in step, one name to
                    // one value.
                    names.add(o5.b_2.b("code", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
                    values.add(o5.b_2.b(code, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", 91));
                    // The form body is sent with the POST method.
                    builder.j("POST", new o5.j_2(names, values));
                    o5.u_2 request = builder.b();
                    o5.s_2 client = (o5.s_2) holder.tertiary;
                    // s5.h_2 wraps the client and the request, and c() produces the response
                    // without suspending.
                    o5.x_2 response = new s5.h_2(client, request).c();
                    Object loginResult;
                    try {
                        // Each value from response.i.e() is searched for bg_session=, and the loop
                        // stops at the first value that yields group 1. Example:
                        // bg_session=abc123; Path=/ gives abc123. With no match, session stays
                        // null.
                        Iterator iterator = response.i.e().iterator();
                        String session;
                        do {
                            if (!iterator.hasNext()) {
                                session = null;
                                break;
                            }
                            String header = (String) iterator.next();
                            Pattern pattern = Pattern.compile("bg_session=([^;]+)");
                            Matcher matcher = pattern.matcher(header);
                            d5.d_2 match = w5.c_2.d(matcher, 0, header);
                            if (match != null) {
                                session = (String) ((d5.c_2) match.a()).get(1);
                            } else {
                                session = null;
                            }
                        } while (session == null);
                        // Only status 303 with a session counts as success; 303 without a session
                        // falls through to LoginFail. 400 and 429 map to their singletons, and any
                        // other status, such as 500, gives LoginFail with HTTP 500.
                        int status = response.g;
                        loginResult = status == 303 && session != null ? new LoginOk(session)
                                : status == 400 ? BadRequest.INSTANCE : status == 429 ? RateLimited.INSTANCE
                                : new LoginFail("HTTP " + status);
                    } catch (Throwable e) {
                        // A failure while reading the response passes the response and the error
                        // to x4.a_2.m, then rethrows the error to the outer handler.
                        x4.a_2.m(response, e);
                        throw e;
                    }
                    // On the normal path the response is closed once the result is built.
                    response.close();
                    return loginResult;
                } catch (Exception e) {
                    // the HTTP client throws IOException without declaring it
                    if (!(e instanceof IOException)) {
                        // Any exception other than IOException is rethrown.
                        throw (RuntimeException) e;
                    }
                }
                // Reached only after an IOException; the message comes from ErrorMessages for
                // NetFail.
                return new LoginFail(ErrorMessages.get(PhraseKey.NetFail));
            }
        }
    }

    /**
     * Returns a new instance with the same kind, receiver and argument and the given completion.
     * The casts check that receiver and argument fit the kind, and any kind above 5 maps to 6,
     * which still takes the login path.
     */
    @Override
    public final Continuation create(Object scope, Continuation completion) {
        switch (this.kind) {
            case 0:
                return new ChatReplyAction((AssistantViewModel) this.receiver, (ParseResult) this.argument, completion, 0);
            case 1:
                return new ChatReplyAction((AssistantViewModel) this.receiver, (Action) this.argument, completion, 1);
            case 2:
                return new ChatReplyAction((AssistantViewModel) this.receiver, (Event) this.argument, completion, 2);
            case 3:
                return new ChatReplyAction((AssistantViewModel) this.receiver, (SleepCommand) this.argument, completion, 3);
            case 4:
                return new ChatReplyAction((AssistantViewModel) this.receiver, (FinanceRequest) this.argument, completion, 4);
            case 5:
                return new ChatReplyAction((AssistantViewModel) this.receiver, (ItemCommand) this.argument, completion, 5);
            default:
                return new ChatReplyAction((ResourceHolder) this.receiver, (String) this.argument, completion, 6);
        }
    }

    /**
     * Builds a fresh instance through create and runs its invokeSuspend at once with Unit as the
     * resumed value; scope is passed to create, which does not read it.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        int kind = this.kind;
        Continuation completion = (Continuation) continuation;
        switch (kind) {
            case 0: {
                ChatReplyAction action = (ChatReplyAction) create(scope, completion);
                action.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                ChatReplyAction action = (ChatReplyAction) create(scope, completion);
                action.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                ChatReplyAction action = (ChatReplyAction) create(scope, completion);
                action.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                ChatReplyAction action = (ChatReplyAction) create(scope, completion);
                action.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                ChatReplyAction action = (ChatReplyAction) create(scope, completion);
                action.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                ChatReplyAction action = (ChatReplyAction) create(scope, completion);
                action.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default:
                // The login kind returns the value that invokeSuspend produced.
                return ((ChatReplyAction) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
