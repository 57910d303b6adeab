/*
 * Immutable night record with public final fields; it defines no equals or hashCode, so two
 * entries compare by identity only.
 */
package app.intent;

/**
 * One night in the sleep log as the "sleep" store keeps it: the day, the hours slept and the
 * quality (0 when not given).
 */
public final class SleepEntry {
    public final String day;
    public final float hours;
    public final int quality;

    public SleepEntry(String day, float hours, int quality) {
        this.day = day;
        this.hours = hours;
        this.quality = quality;
    }
}
