// Stands for kotlin.collections.MapsKt under a readable name (mapOf; O as in i4.v_2).
package i4;

import java.util.Map;

public final class MapBuilder extends v_2 {
    public static Map mapOf(h4.g_2... pairs) {
        return O(pairs);
    }
}
