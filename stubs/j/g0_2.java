// Stand-in for androidx.collection.MutableScatterSet with the layout code walks directly: a is the
// metadata (one byte a slot: below 128 full, 0x80 empty, 0xFE deleted, 0xFF the end sentinel), b the
// elements by slot. a(e) = add, b(e) = contains, b() = clear, c(e) = remove, h() = isNotEmpty. Slots
// are taken first free first (no hashing), which keeps the layout the walks read.
package j;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class g0_2 {
    private static final long EMPTY_GROUP = 0x8080808080808080L;

    public long[] a;
    public Object[] b;
    private int capacity;
    private int size;

    public g0_2() {
        this(6);
    }

    public g0_2(int initialCapacity) {
        int capacity = 7;
        while (capacity < initialCapacity) {
            capacity = capacity * 2 + 1;
        }
        init(capacity);
    }

    private void init(int capacity) {
        this.capacity = capacity;
        this.a = new long[(capacity + 15) / 8];
        Arrays.fill(this.a, EMPTY_GROUP);
        setByte(capacity, 0xFF);
        this.b = new Object[capacity];
        this.size = 0;
    }

    private int getByte(int index) {
        return (int) ((a[index >> 3] >>> ((index & 7) << 3)) & 0xFF);
    }

    private void setByte(int index, int value) {
        int shift = (index & 7) << 3;
        a[index >> 3] = (a[index >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    private int indexOf(Object element) {
        for (int i = 0; i < capacity; i++) {
            if (getByte(i) < 128 && java.util.Objects.equals(b[i], element)) {
                return i;
            }
        }
        return -1;
    }

    public final boolean a(Object element) {
        if (indexOf(element) >= 0) {
            return false;
        }
        for (int i = 0; i < capacity; i++) {
            if (getByte(i) >= 128) {
                setByte(i, (element == null ? 0 : element.hashCode()) & 0x7F);
                b[i] = element;
                size++;
                return true;
            }
        }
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
