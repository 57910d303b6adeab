// Stand-in for Compose's ThreadMap (thread id -> value, sorted by id, copied on write) under the name
// the code uses.
package threading;

import java.util.Arrays;

public final class ThreadMap {
    public final long[] keys;
    public final Object[] values;

    public ThreadMap(long[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
    }

    /** The index of key, or a negative number when it is absent. */
    public int indexOf(long key) {
        return Arrays.binarySearch(keys, key);
    }

    /** A copy with key set to value; entries whose value is null are dropped. */
    public ThreadMap withEntry(long key, Object value) {
        int size = 0;
        for (Object v : values) {
            if (v != null) {
                size++;
            }
        }
        long[] newKeys = new long[size + 1];
        Object[] newValues = new Object[size + 1];
        int out = 0;
        boolean placed = false;
        for (int i = 0; i < keys.length; i++) {
            if (values[i] == null) {
                continue;
            }
            if (!placed && keys[i] > key) {
                newKeys[out] = key;
                newValues[out++] = value;
                placed = true;
            }
            newKeys[out] = keys[i];
            newValues[out++] = values[i];
        }
        if (!placed) {
            newKeys[out] = key;
            newValues[out] = value;
        }
        return new ThreadMap(newKeys, newValues);
    }
}
