// Stands for kotlin.collections.ArraysKt (L = asList, W = fill with null), handed on to the real ones.
package i4;

import java.util.List;

public final class k_2 {
    private k_2() {
    }

    public static List L(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    public static void W(Object[] array) {
        kotlin.collections.ArraysKt.fill(array, null, 0, array.length);
    }
}
