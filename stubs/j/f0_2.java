// Stand-in for androidx.collection.MutableScatterMap with the layout code reads directly (ScatterSlots:
// a the metadata, b the keys by slot), c the values by slot. f(key) is findInsertIndex (the key's
// slot, or the complement of a slot made ready for it), m = set, b(key) = containsKey, c(key) = get,
// remove.
package j;

/**
 * Keeps no size, unlike the library's map, which counts entries on insert and remove.
 */
public class f0_2 extends ScatterSlots {
    public Object[] c;

    public f0_2() {
        this(6);
    }

    public f0_2(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    void init(int capacity) {
        super.init(capacity);
        this.c = new Object[capacity];
    }

    /** findInsertIndex: the key's slot, or ~slot of a free slot now marked full for it. */
    public final int f(Object key) {
        int index = indexOf(key);
        if (index >= 0) {
            return index;
        }
        int free = takeFreeSlot(key);
        if (free >= 0) {
            c[free] = null;
            return ~free;
        }
        Object[] keys = b;
        Object[] values = c;
        int oldCapacity = capacity;
        long[] oldMetadata = a;
        // Grows only once no slot is free, to 2n+1, where the library's map grows earlier, at a
        // 7/8 load factor.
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
