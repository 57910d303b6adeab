/*
 * Stateless AlarmResult value: every AlarmOff equals every other one, all share one constant hash,
 * and toString gives Off.
 */
package alarm;

/** Turn the ringing alarm off (a daily one rings again tomorrow). */
public final class AlarmOff implements AlarmResult {
    public static final AlarmOff INSTANCE = new AlarmOff();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AlarmOff);
    }

    public int hashCode() {
        return 935179722;
    }

    public String toString() {
        return "Off";
    }
}
