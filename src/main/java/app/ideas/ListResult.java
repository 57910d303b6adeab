/*
 * Immutable list-query result holding a total, a map of per-category counts and the listed items;
 * equality, hashing and the string form cover all three.
 */
package app.ideas;

import java.util.List;
import java.util.Map;

/**
 * List query result.
 *
 * @property total  total count
 * @property counts per-category counts
 * @property items  listed items
 */
public final /* data */ class ListResult implements QueryResult {
    public final int total;
    public final Map<String, Integer> counts;
    public final List<IdeaItem> items;

    /**
     * The map and list arrive as raw types and are stored as given, so their element types are not
     * checked here.
     */
    public ListResult(int total, Map counts, List items) {
        this.total = total;
        this.counts = counts;
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ListResult)) return false;
        ListResult that = (ListResult) other;

        if (total != that.total) return false;
        if (!counts.equals(that.counts)) return false;
        // List equality depends on order, so the same items in another order make two results
        // unequal, while the counts map compares entries regardless of order.
        if (!items.equals(that.items)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(total);
        result = result * 31 + counts.hashCode();
        result = result * 31 + items.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Ok(total=" + total + ", counts=" + counts + ", items=" + items + ")";
    }
}
