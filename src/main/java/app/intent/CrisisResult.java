/*
 * Mood result with no data, shared as INSTANCE; any two CrisisResult objects are equal and share
 * one fixed hash, and toString always gives Crisis.
 */
package app.intent;

/** Mood: a crisis phrase; the reply gives the hotlines. */
public final class CrisisResult implements Event {
    public static final CrisisResult INSTANCE = new CrisisResult();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof CrisisResult);
    }

    public int hashCode() {
        return 953574861;
    }

    public String toString() {
        return "Crisis";
    }
}
