// Stands for kotlin.collections.CollectionsKt (Y = addAll: the elements of the first into the second).
package i4;

import java.util.Collection;

public final class q_2 {
    private q_2() {
    }

    public static boolean Y(Iterable elements, Collection destination) {
        return kotlin.collections.CollectionsKt.addAll(destination, elements);
    }
}
