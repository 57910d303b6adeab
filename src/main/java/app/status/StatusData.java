/*
 * Holds one successful status snapshot: the age of the data in minutes, the per-site states and a
 * held list of strings. equals compares the three fields in that order, and hashCode combines them
 * in the same order.
 */
package app.status;

import v4.Intrinsics;

import java.util.List;

public final class StatusData {
    public final int ageMin;
    public final List<SiteState> items;
    public final List<String> held;

    /**
     * Both lists are stored as passed, not copied, so later changes made by the caller show
     * through.
     */
    public StatusData(int ageMin, List items, List held) {
        this.ageMin = ageMin;
        this.items = items;
        this.held = held;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StatusData)) {
            return false;
        } else {
            StatusData that = (StatusData)other;
            if (this.ageMin != that.ageMin) {
                return false;
            } else if (!Intrinsics.a(this.items, that.items)) {
                return false;
            } else {
                return Intrinsics.a(this.held, that.held);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.ageMin);
        // The result is ((hash of ageMin * 31 + items hash) * 31) + held hash, so swapping items
        // and held changes the hash.
        result = (result * 31 + this.items.hashCode()) * 31;
        return result + this.held.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("StatusData(ageMin=");
        builder.append(this.ageMin).append(", items=").append(this.items).append(", held=").append(this.held).append(")");
        return builder.toString();
    }
}
