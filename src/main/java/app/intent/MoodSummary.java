/*
 * Immutable result of weeklySummary; count is the number of entries in the window, so two logs on
 * one day count twice. No equals is defined, so summaries compare by identity.
 */
package app.intent;

/**
 * Mood: the 7-day summary TextUtils.weeklySummary builds: logged days, average score, hard days
 * (score 2 or less), good days (4 or more) and the trend (-1, 0, 1).
 */
public final class MoodSummary {
    public final int count;
    /**
     * Float mean of every entry's score in the window, and 0.0 when there are no entries.
     */
    public final float average;
    public final int hardDays;
    public final int goodDays;
    public final int trend;

    public MoodSummary(int count, float average, int hardDays, int goodDays, int trend) {
        this.count = count;
        this.average = average;
        this.hardDays = hardDays;
        this.goodDays = goodDays;
        this.trend = trend;
    }

    public String toString() {
        return "MoodSummary(count=" + this.count + ", average=" + this.average + ", hardDays=" + this.hardDays + ", goodDays=" + this.goodDays + ", trend=" + this.trend + ")";
    }
}
