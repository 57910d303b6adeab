/*
 * Immutable finance request to record a spend: an amount, a cur that is not null-checked, a
 * required label and a yesterday flag. Equality, hash and printed form cover all four.
 */
package app.intent;

import app.backhandler.Strings;
import v4.Intrinsics;

public final class AddSpend implements FinanceRequest {
    public final double amount;
    public final String cur;
    public final String label;
    public final boolean yesterday;

    public AddSpend(double amount, String cur, String label, boolean yesterday) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.amount = amount;
        this.cur = cur;
        this.label = label;
        this.yesterday = yesterday;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddSpend)) {
            return false;
        }
        AddSpend addSpend = (AddSpend) other;
        // Double.compare, not ==, makes a NaN amount equal to another NaN and keeps 0.0 and -0.0
        // apart, in line with Double.hashCode in hashCode.
        if (Double.compare(this.amount, addSpend.amount) != 0 || !Intrinsics.areEqual(this.cur, addSpend.cur) || !Intrinsics.areEqual(this.label, addSpend.label) || this.yesterday != addSpend.yesterday) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds amount, cur and label in field order, then adds the yesterday flag's hash, so
        // hashing uses the same four fields as equals.
        return Boolean.hashCode(this.yesterday) + Strings.hashString(Strings.hashString(Double.hashCode(this.amount) * 31, 31, this.cur), 31, this.label);
    }

    public String toString() {
        return "Add(amount=" + this.amount + ", cur=" + this.cur + ", label=" + this.label + ", yesterday=" + this.yesterday + ')';
    }
}
