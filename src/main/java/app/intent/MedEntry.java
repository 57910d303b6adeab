/*
 * Immutable reminder record; copy is the only way shown to change values, and it builds a new
 * entry while leaving the original untouched.
 */
package app.intent;

/**
 * One daily medication reminder as the "med" store keeps it: id, name, the time of day, and the
 * time it was last marked taken (0 when never).
 */
public final class MedEntry {
    public final long id;
    public final String name;
    public final int hour;
    public final int minute;
    public final long time;

    public MedEntry(long id, String name, int hour, int minute, long time) {
        this.id = id;
        this.name = name;
        this.hour = hour;
        this.minute = minute;
        this.time = time;
    }

    /**
     * A copy with the given hour, minute and time, except those whose bit is set in mask, which
     * keep the entry's own value: 4 hour, 8 minute, 16 time (1 and 2 stand for id and name,
     * which are always kept).
     */
    public static MedEntry copy(MedEntry entry, int hour, int minute, long time, int mask) {
        // Example: mask 12 (4 | 8) keeps the entry's hour and minute and takes the new time; mask
        // 16 keeps the time and takes the new hour and minute; mask 0 replaces all three.
        return new MedEntry(entry.id, entry.name, (mask & 4) != 0 ? entry.hour : hour, (mask & 8) != 0 ? entry.minute : minute, (mask & 16) != 0 ? entry.time : time);
    }
}
