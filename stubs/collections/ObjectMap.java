// Stand-in for androidx.collection.MutableScatterMap under the name the code uses; a HashMap
// underneath.
package collections;

import java.util.HashMap;

public class ObjectMap {
    private final HashMap<Object, Object> map = new HashMap<>();

    public Object remove(Object key) {
        return map.remove(key);
    }

    public void set(Object key, Object value) {
        map.put(key, value);
    }
}
