// Stand-in for the Kotlin standard library's DelimitedRangesSequence iterator (split's ranges),
// under the name the code uses: the ranges between the matches the step function finds.
package app.alarm;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MatchRangeIterator implements Iterator<Object> {
    private final CharSequence input;
    private final kotlin.jvm.functions.Function2 nextMatch;
    private int currentStart;
    private int nextSearch;
    private a5.d_2 nextItem;
    private int state = -1;

    public MatchRangeIterator(CharSequence input, kotlin.jvm.functions.Function2 nextMatch) {
        this.input = input;
        this.nextMatch = nextMatch;
    }

    private void calcNext() {
        if (nextSearch < 0) {
            state = 0;
            nextItem = null;
            return;
        }
        // No limit here; split's iterator stops matching after limit − 1 delimiters, leaving the
        // rest as one range.
        kotlin.Pair match = nextSearch > input.length() ? null : (kotlin.Pair) nextMatch.invoke(input, nextSearch);
        if (match == null) {
            nextItem = new a5.d_2(currentStart, input.length() - 1);
            nextSearch = -1;
        } else {
            int index = (Integer) match.getFirst();
            int length = (Integer) match.getSecond();
            nextItem = new a5.d_2(currentStart, index - 1);
            currentStart = index + length;
            nextSearch = currentStart + (length == 0 ? 1 : 0);
        }
        state = 1;
    }

    @Override
    public boolean hasNext() {
        if (state == -1) {
            calcNext();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object item = nextItem;
        state = -1;
        return item;
    }
}
