// Stands for kotlin.collections.CollectionsKt under the name the alarm code uses (concat = plus, as i4.l_2.n0).
package listutil;

import java.util.ArrayList;
import java.util.Collection;

public final class ListOps extends i4.l_2 {
    private ListOps() {
    }

    public static ArrayList concat(Collection elements, Iterable more) {
        return n0(elements, more);
    }
}
