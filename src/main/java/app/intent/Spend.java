/*
 * Immutable recorded spend: an at value, an amount, a cur that is not null-checked and a required
 * label, with equality, hash and printed form over all four.
 */
package app.intent;

import app.backhandler.Strings;
import v4.Intrinsics;

// ─────────────────────────────────────────────────────────────────
// Domain Types
// ─────────────────────────────────────────────────────────────────

public final class Spend {
    public final long at;
    public final double amount;
    public final String cur;
    public final String label;

    public Spend(long at, double amount, String cur, String label) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.at = at;
        this.amount = amount;
        this.cur = cur;
        this.label = label;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Spend)) {
            return false;
        }
        Spend spend = (Spend) other;
        // All four fields must match; amount uses Double.compare, so NaN equals NaN and 0.0
        // differs from -0.0.
        if (this.at != spend.at || Double.compare(this.amount, spend.amount) != 0 || !Intrinsics.areEqual(this.cur, spend.cur) || !Intrinsics.areEqual(this.label, spend.label)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines at and then amount with multiplier 31, folds in cur, and adds label's hash
        // last; label passed the constructor's null check, so this call has a value to hash.
        return this.label.hashCode() + Strings.hashString((Double.hashCode(this.amount) + Long.hashCode(this.at) * 31) * 31, 31, this.cur);
    }

    public String toString() {
        return "Spend(at=" + this.at + ", amount=" + this.amount + ", cur=" + this.cur + ", label=" + this.label + ')';
    }
}
