// Stands for kotlin.collections.CollectionsKt.listOf (array) under the name the alarm parser uses.
package x4;

import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List listOf(Object[] elements) {
        return a_2.z(elements);
    }
}
