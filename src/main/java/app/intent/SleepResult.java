/*
 * Sleep log command with optional boxed hours and quality; equals compares both fields through
 * v4.i_2.a, and hashCode combines their hashes with the multiplier 31, using 0 for null.
 */
package app.intent;

/** Sleep: log hours and/or quality (1 poor, 3 good); a null value keeps today's earlier one. */
public final class SleepResult implements ParseResult, SleepCommand {
    public final Float hours;
    public final Integer quality;

    public SleepResult(Float hours, Integer quality) {
        this.hours = hours;
        this.quality = quality;
    }

    public boolean equals(Object obj) {
        // A null argument fails the instanceof test, so equals gives false rather than throwing.
        if (!(obj instanceof SleepResult)) {
            return false;
        }
        SleepResult other = (SleepResult) obj;
        return v4.i_2.a(this.hours, other.hours) && v4.i_2.a(this.quality, other.quality);
    }

    public int hashCode() {
        // Example: hours null and quality 3 hash to 0 * 31 + 3 = 3.
        return (this.hours == null ? 0 : this.hours.hashCode()) * 31 + (this.quality == null ? 0 : this.quality.hashCode());
    }

    public String toString() {
        return "Log(hours=" + this.hours + ", quality=" + this.quality + ")";
    }
}
