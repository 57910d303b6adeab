// Stands for kotlin.collections.MapsKt (O = mapOf(pairs)), handed on to the real one.
package i4;

import java.util.Map;

public class v_2 {
    public static Map O(h4.g_2... pairs) {
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = new kotlin.Pair(pairs[i].d, pairs[i].e);
        }
        return kotlin.collections.MapsKt.mapOf(real);
    }
}
