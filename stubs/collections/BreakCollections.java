// Stands for kotlin.collections.CollectionsKt under the name the calendar and music code use
// (sortedWith, take, toSet; i4.l_2's p0, q0, w0).
package collections;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

public final class BreakCollections extends i4.l_2 {
    private BreakCollections() {
    }

    public static List sortedWith(Iterable elements, Comparator comparator) {
        return p0(elements, comparator);
    }

    public static List take(int n, Iterable elements) {
        return q0(n, elements);
    }

    public static Set toSet(Iterable elements) {
        return w0(elements);
    }
}
