/*
 * Orders SiteDay entries by request count, highest first, in the same way for every kind.
 */
package sorting;

import app.stats.SiteDay;

import java.util.Comparator;

/**
 * Orders the summary's sites busiest first, by requests, for the reply's "busiest" clause (kind 3
 * for the Korean reply, 2 for the English one; both order alike). A site without a request count
 * goes last.
 */
public final class SiteComparator implements Comparator<SiteDay> {
    public final int kind;

    public SiteComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(SiteDay a, SiteDay b) {
        // A missing count becomes -1, below any real count. For a with 5 and b with none,
        // compare(-1, 5) is negative, so a comes first. Two sites with no count compare equal.
        int left = a.requests == null ? -1 : a.requests;
        int right = b.requests == null ? -1 : b.requests;
        // The arguments are swapped to give descending order. Integer.compare also avoids the
        // overflow a subtraction could give.
        return Integer.compare(right, left);
    }
}
