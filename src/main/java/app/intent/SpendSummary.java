/*
 * Immutable summary of a total map, an entry count and an optional String-Double top pair,
 * compared field by field.
 */
package app.intent;

import app.backhandler.Strings;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SpendSummary {
    public final int count;
    /**
     * Declared as Object but set from the constructor's Map, so equals and hashCode use the map's
     * own equality and hash.
     */
    public final Object total;
    public final Pair<java.lang.String, java.lang.Double> top;

    public SpendSummary(Map<java.lang.String, java.lang.Double> total, int count, Pair<java.lang.String, java.lang.Double> top) {
        this.total = total;
        this.count = count;
        this.top = top;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Anything that is not a SpendSummary becomes null here and compares unequal.
            SpendSummary spendSummary = (SpendSummary) (!(obj instanceof SpendSummary) ? null : (SpendSummary) obj);
            if (spendSummary == null || !this.total.equals(spendSummary.total) || this.count != spendSummary.count || !Intrinsics.areEqual(this.top, spendSummary.top)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int hash = Strings.mixHash(this.count, this.total.hashCode() * 31, 31);
        Pair<java.lang.String, java.lang.Double> top = this.top;
        // A null top adds 0 to the hash.
        return hash + (top == null ? 0 : top.hashCode());
    }

    public String toString() {
        return "SpendSum(total=" + this.total + ", count=" + this.count + ", top=" + this.top + ")";
    }
}
