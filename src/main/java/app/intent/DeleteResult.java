package app.intent;

/** Mood: delete the latest log. */
public final class DeleteResult implements Event {
    public static final DeleteResult INSTANCE = new DeleteResult();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof DeleteResult);
    }

    public int hashCode() {
        return 658764386;
    }

    public String toString() {
        return "Delete";
    }
}
