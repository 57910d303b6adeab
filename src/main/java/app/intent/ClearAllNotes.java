/*
 * Notes command with no data, used through INSTANCE; equals accepts any ClearAllNotes and hashCode
 * is constant, so all instances compare equal.
 */
package app.intent;

/** Notes: delete all notes. */
public final class ClearAllNotes implements Action {
    public static final ClearAllNotes INSTANCE = new ClearAllNotes();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ClearAllNotes);
    }

    public int hashCode() {
        return 956787685;
    }

    public String toString() {
        return "ClearAll";
    }
}
