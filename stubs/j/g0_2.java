// Stand-in for androidx.collection.MutableScatterSet: a = add, b = contains, c = remove,
// h = isNotEmpty.
package j;

import java.util.LinkedHashSet;

public class g0_2 {
    private final LinkedHashSet<Object> elements = new LinkedHashSet<>();

    public final boolean a(Object element) {
        return elements.add(element);
    }

    public final boolean b(Object element) {
        return elements.contains(element);
    }

    public final boolean c(Object element) {
        return elements.remove(element);
    }

    public final boolean h() {
        return !elements.isEmpty();
    }

    public final java.util.List<Object> toList() {
        return new java.util.ArrayList<>(elements);
    }

    public final void clear() {
        elements.clear();
    }
}
