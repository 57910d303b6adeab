/*
 * Immutable value carrying one int score, compared, hashed and printed as Log(score=...) by that
 * score alone.
 */
package app.intent;

import app.backhandler.Strings;

public final class LogCommand implements Event {
    public final int score;

    public LogCommand(int score) {
        this.score = score;
    }

    public boolean equals(Object obj) {
        // Plain int comparison, so two values are equal only when their scores are identical.
        return this == obj || ((obj instanceof LogCommand) && this.score == ((LogCommand) obj).score);
    }

    public int hashCode() {
        return Integer.hashCode(this.score);
    }

    public String toString() {
        return Strings.concatInt("Log(score=", this.score, ")");
    }
}
