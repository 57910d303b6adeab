/*
 * Immutable record of one calendar event occurrence: its title, its start and end as epoch millis,
 * and whether it is all-day. Equality compares all four fields. The hash starts from the title
 * times 31, mixes in start and end through Strings.hashLong, and adds the all-day flag's hash.
 */
package app.assistant;

import app.backhandler.Strings;

/** A calendar event that overlaps today. */
public final class CalEvent {
    public final String title;
    /** Epoch millis. For an all-day event these are UTC midnights. */
    public final long startMs;
    public final long endMs;
    public final boolean allDay;

    public CalEvent(String title, long startMs, long endMs, boolean allDay) {
        this.title = title;
        this.startMs = startMs;
        this.endMs = endMs;
        this.allDay = allDay;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CalEvent)) {
            return false;
        }
        CalEvent other = (CalEvent) o;
        // The title is dereferenced directly, so it must be non-null; CalendarSource passes an
        // empty string when the provider gives no title.
        return title.equals(other.title) && startMs == other.startMs && endMs == other.endMs
                && allDay == other.allDay;
    }

    @Override
    public final int hashCode() {
        int result = title.hashCode() * 31;
        result = Strings.hashLong(startMs, result, 31);
        result = Strings.hashLong(endMs, result, 31);
        return Boolean.hashCode(allDay) + result;
    }

    @Override
    public final String toString() {
        return "CalEvent(title=" + title + ", startMs=" + startMs + ", endMs=" + endMs + ", allDay=" + allDay + ")";
    }
}
