// Stand-in for androidx.collection.MutableScatterSet with the layout code walks directly (ScatterSlots:
// a the metadata, b the elements by slot). a(e) = add, b(e) = contains, b() = clear, c(e) = remove,
// h() = isNotEmpty.
package j;

import java.util.ArrayList;
import java.util.List;

public class g0_2 extends ScatterSlots {
    private int size;

    public g0_2() {
        this(6);
    }

    public g0_2(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    void init(int capacity) {
        super.init(capacity);
        this.size = 0;
    }

    public final boolean a(Object element) {
        if (indexOf(element) >= 0) {
            return false;
        }
        if (takeFreeSlot(element) >= 0) {
            size++;
            return true;
        }
        // With no slot free, it rebuilds at 2n+1 and re-adds every element; the library's set
        // grows earlier, at a 7/8 load factor.
        List<Object> old = toList();
        init(capacity * 2 + 1);
        for (Object e : old) {
            a(e);
        }
        return a(element);
    }

    public final boolean b(Object element) {
        return indexOf(element) >= 0;
    }

    public final void b() {
        init(capacity);
    }

    public final boolean c(Object element) {
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        setByte(index, 0xFE);
        b[index] = null;
        size--;
        return true;
    }

    public final boolean h() {
        return size > 0;
    }

    public final List<Object> toList() {
        ArrayList<Object> list = new ArrayList<>(size);
        for (int i = 0; i < capacity; i++) {
            if (getByte(i) < 128) {
                list.add(b[i]);
            }
        }
        return list;
    }

    public final void clear() {
        b();
    }
}
