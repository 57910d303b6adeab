// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap: the values provided for
// composition locals (read through y_2.r / the composer's consume).
package app.alarm;

import java.util.HashMap;

/**
 * Unlike Compose's persistent map, this is a mutable HashMap, so a put changes it in place instead
 * of giving a new map.
 */
public final class a2_2 extends HashMap<Object, Object> {
}
