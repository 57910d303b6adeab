// Stands for kotlin.collections.CollectionsKt.listOf (z = listOf(vararg), y = listOf(one)) under
// the name the category tables use.
package x4;

import java.util.List;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static List z(Object... elements) {
        return a_2.z(elements);
    }

    public static List y(Object element) {
        return a_2.y(element);
    }
}
