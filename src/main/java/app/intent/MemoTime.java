/*
 * Immutable time value made of an optional day offset, hour and afterMin, a required minute and a
 * marked flag, with equality, hash and text form covering all five fields.
 */
package app.intent;

import app.backhandler.Strings;
import kotlin.jvm.internal.Intrinsics;

public final class MemoTime {
    /**
     * The three Integer fields may be null; equals matches two nulls and hashCode counts a null as
     * 0.
     */
    public final Integer afterMin;
    public final Integer dayOffset;
    public final Integer hour;
    public final boolean marked;
    public final int minute;

    public MemoTime(Integer dayOffset, Integer hour, int minute, Integer afterMin, boolean marked) {
        this.dayOffset = dayOffset;
        this.hour = hour;
        this.minute = minute;
        this.afterMin = afterMin;
        this.marked = marked;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MemoTime)) {
                return false;
            }
            MemoTime memoTime = (MemoTime) obj;
            // Any single differing field, including marked, makes the two values unequal.
            if (!Intrinsics.areEqual(this.dayOffset, memoTime.dayOffset) || !Intrinsics.areEqual(this.hour, memoTime.hour) || this.minute != memoTime.minute || !Intrinsics.areEqual(this.afterMin, memoTime.afterMin) || this.marked != memoTime.marked) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        Integer dayOffset = this.dayOffset;
        // The hash is built in field order dayOffset, hour, minute, afterMin, marked, multiplying
        // by 31 between steps; minute is folded in through Strings.mixHash with the running hash.
        int hash = (dayOffset == null ? 0 : dayOffset.hashCode()) * 31;
        Integer hour = this.hour;
        int withMinute = Strings.mixHash(this.minute, (hash + (hour == null ? 0 : hour.hashCode())) * 31, 31);
        Integer afterMin = this.afterMin;
        return Boolean.hashCode(this.marked) + ((withMinute + (afterMin != null ? afterMin.hashCode() : 0)) * 31);
    }

    public String toString() {
        return "MemoTime(dayOffset=" + this.dayOffset + ", hour=" + this.hour + ", minute=" + this.minute + ", afterMin=" + this.afterMin + ", marked=" + this.marked + ")";
    }
}
