// Stand-in for androidx.collection.MutableObjectIntMap as the derived-state read observer uses it
// (indexOf = findKeyIndex, values, put(value, key) = set): keys and int values side by side.
package collection;

import java.util.Arrays;
import java.util.Objects;

public class IntValueMap {
    public Object[] keys = new Object[0];
    public int[] values = new int[0];

    public int indexOf(Object key) {
        for (int index = 0; index < keys.length; index++) {
            if (Objects.equals(keys[index], key)) {
                return index;
            }
        }
        return -1;
    }

    public void put(int value, Object key) {
        int index = indexOf(key);
        if (index < 0) {
            index = keys.length;
            keys = Arrays.copyOf(keys, index + 1);
            values = Arrays.copyOf(values, index + 1);
            keys[index] = key;
        }
        values[index] = value;
    }
}
