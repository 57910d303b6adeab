/*
 * Gives a view of one group in a GroupTable, identified by table, index and anchor. Iterating the
 * view starts a GroupIterator at that group. Equality and hashing use the same three values, so
 * two views of the same group compare equal.
 */
package app.alarm;

import inspection.GroupData;
import markers.Marker;

import java.util.Iterator;

public final class SlotRange implements GroupData, Iterable, Marker {
    public final Anchor anchor;
    public final int index;
    public final GroupTable table;

    public SlotRange(GroupTable table, int index, SourceTracker tracker, Anchor anchor) {
        this.table = table;
        this.index = index;
        this.anchor = anchor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SlotRange) {
            SlotRange other = (SlotRange) obj;
            if (other.index == this.index && other.table.equals(this.table) && other.anchor.equals(this.anchor)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a table hash of 5, index 2 and an anchor hash of 7 give (5 + 62) * 31 + 7 =
        // 2084.
        return ((this.table.hashCode() + (this.index * 31)) * 31) + this.anchor.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new GroupIterator(this.table, this.index, null, this.anchor);
    }
}
