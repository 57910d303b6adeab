/*
 * Immutable result that holds either a clock time (hour plus minute) or a delay (afterMin, with
 * hour null and minute 0 as the parser builds it), plus a daily flag; equality and hash cover all
 * four fields.
 */
package alarm;

import app.backhandler.Strings;

import v4.Intrinsics;

public final class AlarmSet implements AlarmResult {
    /**
     * Null for clock-time alarms; a minute count between 1 and 1440 when built by the parser for a
     * delay.
     */
    public final Integer afterMin;
    public final Integer hour;
    public final boolean daily;
    public final int minute;

    public AlarmSet(Integer hour, int minute, Integer afterMin, boolean daily) {
        this.hour = hour;
        this.minute = minute;
        this.afterMin = afterMin;
        this.daily = daily;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AlarmSet)) {
            return false;
        } else {
            AlarmSet set = (AlarmSet) other;
            return Intrinsics.areEqual(this.hour, set.hour) && this.minute == set.minute
                    && Intrinsics.areEqual(this.afterMin, set.afterMin) && this.daily == set.daily;
        }
    }

    @Override
    public final int hashCode() {
        Integer hour = this.hour;
        int hashCode = (hour == null ? 0 : hour.hashCode()) * 31;
        int minute = Strings.mixHash(this.minute, hashCode, 31);
        Integer afterMin = this.afterMin;
        // Folds hour, minute, afterMin and daily in that order with factor 31; a null hour or
        // afterMin contributes 0.
        return Boolean.hashCode(this.daily) + (((minute + (afterMin == null ? 0 : afterMin.hashCode())) * 31));
    }

    @Override
    public final String toString() {
        return "Set(hour=" + this.hour + ", minute=" + this.minute + ", afterMin=" + this.afterMin + ", daily=" + this.daily + ")";
    }
}
