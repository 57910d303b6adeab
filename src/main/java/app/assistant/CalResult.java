package app.assistant;

/**
 * Answer of the calendar read (CalendarSource.loadEvents): CalendarOk, or a failure.
 */
public interface CalResult {
}
