// Stands for kotlin.collections.CollectionsKt under the name the op-failure message uses (join =
// joinToString, take; i4.l_2's j0 and q0).
package lists;

import java.util.List;

public final class BreakCollections extends i4.l_2 {
    private BreakCollections() {
    }

    public static String join(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix,
                              u4.c_2 transform, int mask) {
        return j0(elements, separator, prefix, postfix, transform, mask);
    }

    public static List take(int n, Iterable elements) {
        return q0(n, elements);
    }
}
