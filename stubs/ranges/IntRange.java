// Stands for kotlin.ranges.IntRange under the name the web API body uses: an a5.IntRange whose
// iterator is a ranges.IntProgressionIterator.
package ranges;

import java.util.Iterator;

public class IntRange extends a5.IntRange {
    public IntRange(int first, int last) {
        super(first, last);
    }

    /** The same range under this name. */
    public static IntRange of(a5.b_2 range) {
        return new IntRange(range.d, range.e);
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntProgressionIterator(d, e, step);
    }
}
