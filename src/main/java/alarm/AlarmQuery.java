/*
 * Stateless AlarmResult value: all AlarmQuery instances equal one another, hash alike through one
 * constant and print as Query.
 */
package alarm;

/** When is the alarm set. */
public final class AlarmQuery implements AlarmResult {
    public static final AlarmQuery INSTANCE = new AlarmQuery();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AlarmQuery);
    }

    public int hashCode() {
        return 640339868;
    }

    public String toString() {
        return "Query";
    }
}
