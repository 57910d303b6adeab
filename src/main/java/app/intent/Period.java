/*
 * Picks which inclusive day range buildPeriodSummary filters spending entries by.
 */
package app.intent;

/** Spending: the query window, today, yesterday, the last 7 days or this month. */
public enum Period {
    DAY,
    YESTERDAY,
    WEEK,
    MONTH
}
