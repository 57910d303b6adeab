// Stands for kotlin.collections.SetsKt.setOf under the name the music and query code use (i4.x_2.a0).
package collections;

import java.util.Set;

public final class Sets extends i4.x_2 {
    private Sets() {
    }

    public static Set setOf(Object... elements) {
        return a0(elements);
    }
}
