/*
 * Medication command with no data, shared as INSTANCE; any two ListMedReminders are equal, with
 * one fixed hash, and toString always gives List.
 */
package app.intent;

/** Medication: list the reminders. */
public final class ListMedReminders implements ParseResult {
    public static final ListMedReminders INSTANCE = new ListMedReminders();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ListMedReminders);
    }

    public int hashCode() {
        return 43395421;
    }

    public String toString() {
        return "List";
    }
}
