/*
 * Stateless AlarmResult value: every AlarmCancel equals every other one, null never does, all hash
 * to one constant, and it prints as Cancel.
 */
package alarm;

/** Delete the alarm. */
public final class AlarmCancel implements AlarmResult {
    public static final AlarmCancel INSTANCE = new AlarmCancel();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AlarmCancel);
    }

    public int hashCode() {
        return 977093454;
    }

    public String toString() {
        return "Cancel";
    }
}
