// Stand-in for androidx.collection.MutableObjectList: a = add.
package j;

import java.util.ArrayList;

/**
 * This stub is a java.util.ArrayList, unlike androidx's list.
 */
public class b0_2 extends ArrayList<Object> {
    public b0_2() {
        super();
    }

    public b0_2(int initialCapacity) {
        super(initialCapacity);
    }

    public final boolean a(Object element) {
        return add(element);
    }
}
