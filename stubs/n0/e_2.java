// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistryImpl: made from the values
// restored from a saved state (nothing is saved across processes here).
package n0;

import java.util.LinkedHashMap;
import java.util.Map;

public final class e_2 {
    public final LinkedHashMap<Object, Object> a;

    public e_2(Map restored) {
        this.a = restored == null ? new LinkedHashMap<>() : new LinkedHashMap<Object, Object>(restored);
    }
}
