// Stand-in for androidx.collection.MutableScatterMap under the name ResourceHolder uses (remove, set).
package collections;

import java.util.LinkedHashMap;

public final class ObjectMap {
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();

    public Object remove(Object key) {
        return map.remove(key);
    }

    public void set(Object key, Object value) {
        map.put(key, value);
    }

    public Object get(Object key) {
        return map.get(key);
    }
}
