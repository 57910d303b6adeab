/*
 * Stuff-tracker command with no fields, used through INSTANCE; equality depends only on the type,
 * and the constant hash keeps hashing consistent with it.
 */
package app.intent;

/** Stuff tracker: list everything stored, newest first. */
public final class ListItems implements ItemCommand {
    public static final ListItems INSTANCE = new ListItems();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ListItems);
    }

    public int hashCode() {
        return 521256552;
    }

    public String toString() {
        return "List";
    }
}
