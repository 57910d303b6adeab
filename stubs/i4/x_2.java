// Stands for kotlin.collections.SetsKt (a0 = setOf, Z = plus), handed on to the real ones.
package i4;

import java.util.Set;

public class x_2 {
    public static Set a0(Object... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    public static Set Z(Set set, Iterable elements) {
        return kotlin.collections.SetsKt.plus(set, elements);
    }
}
