// The slot layout androidx.collection's scatter map and set share, as the code reads it directly
// (j.f0_2 and j.g0_2 extend it): a is the metadata (one byte a slot: below 128 full, 0x80 empty,
// 0xFE deleted, 0xFF the end sentinel), b the keys or elements by slot. Slots are taken first
// free first (no hashing).
package j;

import java.util.Arrays;
import java.util.Objects;

abstract class ScatterSlots {
    private static final long EMPTY_GROUP = 0x8080808080808080L;

    public long[] a;
    public Object[] b;
    int capacity;

    ScatterSlots(int initialCapacity) {
        int capacity = 7;
        while (capacity < initialCapacity) {
            capacity = capacity * 2 + 1;
        }
        init(capacity);
    }

    void init(int capacity) {
        this.capacity = capacity;
        this.a = new long[(capacity + 15) / 8];
        Arrays.fill(this.a, EMPTY_GROUP);
        setByte(capacity, 0xFF);
        this.b = new Object[capacity];
    }

    final int getByte(int index) {
        return (int) ((a[index >> 3] >>> ((index & 7) << 3)) & 0xFF);
    }

    final void setByte(int index, int value) {
        int shift = (index & 7) << 3;
        a[index >> 3] = (a[index >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    /**
     * Every lookup walks all slots from 0, so its cost grows with capacity, where the library
     * probes from the group that the key's hash picks.
     */
    final int indexOf(Object key) {
        for (int i = 0; i < capacity; i++) {
            if (getByte(i) < 128 && Objects.equals(b[i], key)) {
                return i;
            }
        }
        return -1;
    }

    /** Marks the first free slot full for key and returns it, or -1 when none is free. */
    final int takeFreeSlot(Object key) {
        for (int i = 0; i < capacity; i++) {
            if (getByte(i) >= 128) {
                setByte(i, (key == null ? 0 : key.hashCode()) & 0x7F);
                b[i] = key;
                return i;
            }
        }
        return -1;
    }
}
