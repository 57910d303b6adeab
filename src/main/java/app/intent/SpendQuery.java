/*
 * Immutable finance request asking for spending over one Period, with equality and hash on that
 * single field.
 */
package app.intent;

public final class SpendQuery implements FinanceRequest {
    public final Period period;

    public SpendQuery(Period period) {
        this.period = period;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Periods are compared by reference, so equality needs the same Period instance.
        if (!(other instanceof SpendQuery) || this.period != ((SpendQuery) other).period) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.period.hashCode();
    }

    public String toString() {
        return "Query(period=" + this.period + ')';
    }
}
