/*
 * Sleep query with no data, implementing both ParseResult and SleepCommand; all instances are
 * equal and share one constant hash.
 */
package app.intent;

/** Sleep: the 7-day summary. */
public final class SleepSummaryQuery implements ParseResult, SleepCommand {
    public static final SleepSummaryQuery INSTANCE = new SleepSummaryQuery();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof SleepSummaryQuery);
    }

    public int hashCode() {
        return 930605197;
    }

    public String toString() {
        return "Summary";
    }
}
