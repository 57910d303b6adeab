// Stand-in for androidx.collection.MutableObjectIntMap: the read set a scope records its reads in
// (value = the token of the pass that read it).
package j;

import java.util.LinkedHashMap;

/**
 * A missing key gives null from get here, where the library's get throws NoSuchElementException.
 */
public final class a0_2 extends LinkedHashMap<Object, Integer> {
}
