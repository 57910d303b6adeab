/*
 * Success variant of CalResult, wrapping the event list that CalendarSource builds for today after
 * it is sorted and cut to at most twelve entries; equality delegates to the list.
 */
package app.assistant;

import java.util.List;
import java.util.Objects;

/** Calendar read that succeeded; holds today's non-declined events. */
public final class CalendarOk implements CalResult {
    public final List<CalEvent> events;

    public CalendarOk(List<CalEvent> events) {
        this.events = events;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CalendarOk)) {
            return false;
        }
        CalendarOk other = (CalendarOk) o;
        return Objects.equals(events, other.events);
    }

    @Override
    public final int hashCode() {
        // Hashing dereferences events, so the list must be non-null here, even though equals
        // accepts null through Objects.equals.
        return events.hashCode();
    }

    @Override
    public final String toString() {
        return "Ok(events=" + events + ")";
    }
}
