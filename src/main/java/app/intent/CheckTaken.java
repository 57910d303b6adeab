/*
 * A query with no data, so a single shared instance is used and any CheckTaken equals any other.
 */
package app.intent;

/** Medication: did I take my medicine today. */
public final class CheckTaken implements ParseResult {
    public static final CheckTaken INSTANCE = new CheckTaken();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof CheckTaken);
    }

    public int hashCode() {
        return 242820564;
    }

    public String toString() {
        return "CheckTaken";
    }
}
