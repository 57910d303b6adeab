package app.intent;

/** Medication: list the reminders. */
public final class ListAction implements ParseResult {
    public static final ListAction INSTANCE = new ListAction();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ListAction);
    }

    public int hashCode() {
        return 43395421;
    }

    public String toString() {
        return "List";
    }
}
