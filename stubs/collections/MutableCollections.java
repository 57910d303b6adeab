// Stands for kotlin.collections.CollectionsKt.addAll under the name the music parser uses (as i4.q_2.Y).
package collections;

import java.util.Collection;

public final class MutableCollections {
    private MutableCollections() {
    }

    public static boolean addAll(Iterable elements, Collection destination) {
        return i4.q_2.Y(elements, destination);
    }
}
