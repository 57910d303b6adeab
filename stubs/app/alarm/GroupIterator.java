// Stand-in for the Compose runtime's SourceInformationGroupIterator (the child groups of a group):
// the GroupTable stand-in keeps no groups, so there is nothing to iterate.
package app.alarm;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class GroupIterator implements Iterator {
    public GroupIterator(GroupTable table, int index, SourceTracker tracker, Anchor anchor) {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
