/*
 * Immutable summary over a number of nights: the average, counts of short and long nights, and
 * good, with equality, hash and printed form over all five fields.
 */
package app.intent;

import app.backhandler.Strings;

// ─────────────────────────────────────────────────────────────────
// Sleep Summary
// ─────────────────────────────────────────────────────────────────

public final class SleepSummary {
    public final int nights;
    public final float avg;
    public final int shortNights;
    public final int longNights;
    public final int good;

    public SleepSummary(int nights, float avg, int shortNights, int longNights, int good) {
        this.nights = nights;
        this.avg = avg;
        this.shortNights = shortNights;
        this.longNights = longNights;
        this.good = good;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SleepSummary)) {
            return false;
        }
        SleepSummary sleepSummary = (SleepSummary) other;
        // Float.compare makes a NaN avg equal to another NaN avg and treats 0.0f and -0.0f as
        // different.
        if (this.nights != sleepSummary.nights || Float.compare(this.avg, sleepSummary.avg) != 0 || this.shortNights != sleepSummary.shortNights || this.longNights != sleepSummary.longNights || this.good != sleepSummary.good) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds nights, avg, shortNights and longNights in declaration order with multiplier 31,
        // then adds good's hash, covering the same five fields as equals.
        return Integer.hashCode(this.good) + Strings.hashInt(this.longNights, Strings.hashInt(this.shortNights, Strings.hashFloat(this.avg, Integer.hashCode(this.nights) * 31, 31), 31), 31);
    }

    public String toString() {
        return "SleepSummary(nights=" + this.nights + ", avg=" + this.avg + ", shortNights=" + this.shortNights + "" + this.longNights + ", good=" + this.good + ')';
    }
}
