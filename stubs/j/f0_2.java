// Stand-in for androidx.collection.MutableScatterMap with the layout code reads directly: a is the
// metadata (one byte a slot: below 128 full, 0x80 empty, 0xFE deleted, 0xFF the end sentinel), b the
// keys and c the values by slot. f(key) is findInsertIndex (the key's slot, or the complement of a
// slot made ready for it), m = set, b(key) = containsKey, c(key) = get, remove. Slots are taken
// first free first (no hashing).
package j;

import java.util.Arrays;
import java.util.Objects;

public class f0_2 {
    private static final long EMPTY_GROUP = 0x8080808080808080L;

    public long[] a;
    public Object[] b;
    public Object[] c;
    private int capacity;

    public f0_2() {
        this(6);
    }

    public f0_2(int initialCapacity) {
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
        this.c = new Object[capacity];
    }

    private int getByte(int index) {
        return (int) ((a[index >> 3] >>> ((index & 7) << 3)) & 0xFF);
    }

    private void setByte(int index, int value) {
        int shift = (index & 7) << 3;
        a[index >> 3] = (a[index >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    private int indexOf(Object key) {
        for (int i = 0; i < capacity; i++) {
            if (getByte(i) < 128 && Objects.equals(b[i], key)) {
                return i;
            }
        }
        return -1;
    }

    /** findInsertIndex: the key's slot, or ~slot of a free slot now marked full for it. */
    public final int f(Object key) {
        int index = indexOf(key);
        if (index >= 0) {
            return index;
        }
        for (int i = 0; i < capacity; i++) {
            if (getByte(i) >= 128) {
                setByte(i, (key == null ? 0 : key.hashCode()) & 0x7F);
                b[i] = key;
                c[i] = null;
                return ~i;
            }
        }
        Object[] keys = b;
        Object[] values = c;
        int oldCapacity = capacity;
        long[] oldMetadata = a;
        init(capacity * 2 + 1);
        for (int i = 0; i < oldCapacity; i++) {
            if ((int) ((oldMetadata[i >> 3] >>> ((i & 7) << 3)) & 0xFF) < 128) {
                int slot = ~f(keys[i]);
                c[slot] = values[i];
            }
        }
        return f(key);
    }

    public final void m(Object key, Object value) {
        int slot = f(key);
        if (slot < 0) {
            slot = ~slot;
        }
        b[slot] = key;
        c[slot] = value;
    }

    public final boolean b(Object key) {
        return indexOf(key) >= 0;
    }

    public final Object c(Object key) {
        int index = indexOf(key);
        return index < 0 ? null : c[index];
    }

    public final Object remove(Object key) {
        int index = indexOf(key);
        if (index < 0) {
            return null;
        }
        Object value = c[index];
        setByte(index, 0xFE);
        b[index] = null;
        c[index] = null;
        return value;
    }
}
