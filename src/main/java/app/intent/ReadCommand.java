/*
 * Stateless value with one shared INSTANCE; any ReadCommand equals any other, hashes to one
 * constant and prints Read.
 */
package app.intent;

public final class ReadCommand implements Action {
    public static final ReadCommand INSTANCE = new ReadCommand();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ReadCommand);
    }

    public int hashCode() {
        return -107670016;
    }

    public String toString() {
        return "Read";
    }
}
