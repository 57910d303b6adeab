/*
 * Holds a successful add: the site it went to, that site's idea count and the overall total, as an
 * immutable value compared field by field.
 */
package app.ideas;

import v4.Intrinsics;

/**
 * Successful result for a site: its [count] and the [total].
 */
public final /* data */ class AddResult implements AddOutcome {
    public final String site;
    /**
     * IdeaReplies.forAdd speaks count as the site's number and total as the overall number.
     */
    public final int count;
    public final int total;

    /**
     * Arguments run count, total, site, unlike the field order; swapping count and total still
     * compiles.
     */
    public AddResult(int count, int total, String site) {
        this.site = site;
        this.count = count;
        this.total = total;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AddResult)) return false;
        AddResult that = (AddResult) other;

        if (!(Intrinsics.areEqual(site, that.site))) return false;
        if (count != that.count) return false;
        if (total != that.total) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Site is not null-checked in the constructor, but hashCode dereferences it, so it must be
        // non-null.
        int result = site.hashCode();
        // This is the usual multiply-by-31 mix: for site hash h, count 3 and total 10 the result
        // is (h*31+3)*31+10, covering the same three fields as equals.
        result = result * 31 + Integer.hashCode(count);
        result = result * 31 + Integer.hashCode(total);
        return result;
    }

    @Override
    public String toString() {
        return "Ok(site=" + site + ", count=" + count + ", total=" + total + ")";
    }
}
