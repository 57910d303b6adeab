/*
 * Mood command with no fields, used through INSTANCE; equality is by type alone, and the constant
 * hash stays consistent with that equality.
 */
package app.intent;

/** Mood: delete the latest log. */
public final class DeleteLastMood implements Event {
    public static final DeleteLastMood INSTANCE = new DeleteLastMood();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof DeleteLastMood);
    }

    public int hashCode() {
        return 658764386;
    }

    public String toString() {
        return "Delete";
    }
}
