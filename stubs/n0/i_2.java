// Stand-in for SaveableStateHolderImpl.RegistryHolder: the values one key's content saves (a).
package n0;

import java.util.LinkedHashMap;
import java.util.Map;

public final class i_2 {
    public final Object key;
    public final Map<Object, Object> a = new LinkedHashMap<>();

    public i_2(Object key) {
        this.key = key;
    }
}
