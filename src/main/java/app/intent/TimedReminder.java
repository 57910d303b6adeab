/*
 * Medication add command for a daily time; name must be non-null, because equals and hashCode call
 * methods on it directly and a null name would throw.
 */
package app.intent;

/** Medication: remind every day at hour:minute to take name. */
public final class TimedReminder implements ParseResult {
    public final int hour;
    public final int minute;
    public final String name;

    public TimedReminder(int hour, int minute, String name) {
        this.hour = hour;
        this.minute = minute;
        this.name = name;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof TimedReminder)) {
            return false;
        }
        TimedReminder other = (TimedReminder) obj;
        return this.hour == other.hour && this.minute == other.minute && this.name.equals(other.name);
    }

    public int hashCode() {
        // Example: hour 8 and minute 30 give (8 * 31 + 30) * 31 = 8618, to which the name's hash
        // is added.
        return (this.hour * 31 + this.minute) * 31 + this.name.hashCode();
    }

    public String toString() {
        return "Add(hour=" + this.hour + ", minute=" + this.minute + ", name=" + this.name + ")";
    }
}
