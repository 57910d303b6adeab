/*
 * Immutable pair of a day string and an integer score, compared by both fields.
 */
package app.intent;

import kotlin.jvm.internal.Intrinsics;

public final class MoodEntry {
    public final java.lang.String day;
    public final int score;

    /**
     * The constructor takes score first and day second, the reverse of the printed order.
     */
    public MoodEntry(int score, java.lang.String day) {
        this.day = day;
        this.score = score;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MoodEntry)) {
                return false;
            }
            MoodEntry moodEntry = (MoodEntry) obj;
            if (!Intrinsics.areEqual(this.day, moodEntry.day) || this.score != moodEntry.score) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // The hash is 31 times the day hash plus the score hash.
        return Integer.hashCode(this.score) + (this.day.hashCode() * 31);
    }

    public String toString() {
        return "Mood(day=" + this.day + ", score=" + this.score + ")";
    }
}
