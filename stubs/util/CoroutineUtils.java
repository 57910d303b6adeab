// Stands for helpers of the Kotlin standard library under the name the music parser and receivers
// use: listOf (x4.a_2.z), singletonList (x4.a_2.y), shuffled, throwCountOverflow (x4.a_2.Q),
// singleton (setOf one, w5.c_2.T), logError (createFailure, w5.c_2.t); handed on to the real ones.
package util;

import java.util.List;
import java.util.Set;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static List listOf(Object... elements) {
        return x4.a_2.z(elements);
    }

    public static List singletonList(Object element) {
        return x4.a_2.y(element);
    }

    @SuppressWarnings("unchecked")
    public static List shuffled(Iterable elements, kotlin.random.Random random) {
        return kotlin.collections.CollectionsKt.shuffled(elements, random);
    }

    public static void throwCountOverflow() {
        x4.a_2.Q();
    }

    public static Set singleton(Object element) {
        return w5.c_2.T(element);
    }

    public static Object logError(Throwable exception) {
        return w5.c_2.t(exception);
    }
}
