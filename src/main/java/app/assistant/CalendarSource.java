/*
 * Reads event instances from the calendar provider for a window around today and turns them into a
 * CalResult. Without READ_CALENDAR it returns NoAccess before querying. The query window is
 * widened by a day on each side, and the rows are then filtered in code: declined events are
 * skipped, all-day events are kept by comparing UTC dates with the local date, and timed events by
 * overlap with the rest of today. The kept events are sorted, cut to twelve and wrapped in
 * CalendarOk. A null cursor or an unexpected exception gives Failed.
 */
package app.assistant;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import app.ui.converter.TypeConverterDispatcher;
import kotlin.collections.CollectionsKt;
import compat.PermissionChecks;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import text.StringsUtilKt;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's calendar events for today. Requires READ_CALENDAR;
 * returns {@link NoAccess} when it is not granted.
 */
public final class CalendarSource {

    public static CalResult loadEvents(Context ctx) {
        // The current time is read once, so the window, the local date and the timed filter all
        // refer to the same instant.
        long now = System.currentTimeMillis();
        ZoneId zone = ZoneId.systemDefault();
        if (PermissionChecks.checkSelfPermission(ctx, Manifest.permission.READ_CALENDAR)
                != PackageManager.PERMISSION_GRANTED) {
            return NoAccess.INSTANCE;
        }

        LocalDate localToday = Instant.ofEpochMilli(now).atZone(zone).toLocalDate();
        // dayEnd is the next local midnight; for example, at 10:00 on a given day in a +09:00 zone
        // it falls at 15:00 UTC that same day.
        long dayEnd = localToday.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli();
        // Real-UTC window for timed events; the all-day branch is filtered by date below.
        long winStart = now - 24L * 3600_000L;
        long winEnd = dayEnd + 24L * 3600_000L;

        Uri.Builder uri = CalendarContract.Instances.CONTENT_URI.buildUpon();
        // Instances URIs need the begin and end of the range appended as two path segments, in
        // that order.
        android.content.ContentUris.appendId(uri, winStart);
        android.content.ContentUris.appendId(uri, winEnd);

        String[] cols = {
            CalendarContract.Instances.TITLE,
            CalendarContract.Instances.BEGIN,
            CalendarContract.Instances.END,
            CalendarContract.Instances.ALL_DAY,
            CalendarContract.Instances.SELF_ATTENDEE_STATUS,
        };
        List<CalEvent> out = new ArrayList<>();
        try (Cursor c = ctx.getContentResolver().query(uri.build(), cols,
                CalendarContract.Instances.VISIBLE + "=1", null,
                CalendarContract.Instances.BEGIN + " ASC")) {
            if (c == null) return Failed.INSTANCE;
            while (c.moveToNext()) {
                // The column indices follow the order of cols: 0 title, 1 begin, 2 end, 3 all-day,
                // 4 the user's own attendee status.
                int status = c.getInt(4);
                if (status == CalendarContract.Attendees.ATTENDEE_STATUS_DECLINED) continue;

                long start = c.getLong(1);
                long end = c.getLong(2);
                boolean allDay = c.getInt(3) == 1;
                String rawTitle = c.getString(0);
                String title = rawTitle != null ? StringsUtilKt.trim(rawTitle).toString() : "";

                if (allDay) {
                    LocalDate s = Instant.ofEpochMilli(start).atZone(ZoneOffset.UTC).toLocalDate();
                    LocalDate e = Instant.ofEpochMilli(end).atZone(ZoneOffset.UTC).toLocalDate();
                    // The event is kept when s <= today < e, so the end date is exclusive; an
                    // event from UTC midnight of day D to midnight of D+1 matches only on D.
                    if (!localToday.isBefore(s) && localToday.isBefore(e)) {
                        out.add(new CalEvent(title, start, end, true));
                    }
                } else {
                    // The event is kept only if it overlaps [now, dayEnd): events that have
                    // already ended, and those starting at or after local midnight, are dropped.
                    if (start < dayEnd && end > now) {
                        out.add(new CalEvent(title, start, end, false));
                    }
                }
            }
            Function1[] comparators = {
                new TypeConverterDispatcher(8),
                new TypeConverterDispatcher(9)
            };
            // The list is re-sorted by the two selector functions, compared in order, and take
            // keeps at most the first 12.
            out = CollectionsKt.take(CollectionsKt.sortedWith(out, ComparisonsKt.compareBy(comparators)), 12);
            return new CalendarOk(out);
        } catch (SecurityException se) {
            // A SecurityException raised during the query is reported as NoAccess, the same as a
            // failed permission check, rather than as Failed.
            return NoAccess.INSTANCE;
        } catch (Exception e) {
            return Failed.INSTANCE;
        }
    }
}
