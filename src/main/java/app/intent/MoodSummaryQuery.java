/*
 * Mood query with no fields, used through INSTANCE; all instances are equal, and the fixed hash
 * keeps hashing consistent with that equality.
 */
package app.intent;

/** Mood: the 7-day summary. */
public final class MoodSummaryQuery implements Event {
    public static final MoodSummaryQuery INSTANCE = new MoodSummaryQuery();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof MoodSummaryQuery);
    }

    public int hashCode() {
        return 954508321;
    }

    public String toString() {
        return "Summary";
    }
}
