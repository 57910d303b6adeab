// Stand-in for Compose's SaveableStateRegistry: the values kept by key.
package store;

import java.util.HashMap;
import java.util.Map;

public class StateRegistry {
    public final Map<Object, Object> values = new HashMap<>();
}
