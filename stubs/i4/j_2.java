// Stands for kotlin.collections.ArrayDeque (a = size).
package i4;

import java.util.ArrayList;

/**
 * Being an ArrayList, removing at the front shifts every later element, where Kotlin's ArrayDeque
 * does it in constant time.
 */
public final class j_2<E> extends ArrayList<E> {
    public int a() {
        return size();
    }
}
