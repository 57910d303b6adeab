// Stands for kotlin.sequences.SequencesKt (M = Iterator.asSequence), handed on to the real one.
package c5;

import java.util.Iterator;

public final class k_2 {
    private k_2() {
    }

    public static i_2 M(Iterator iterator) {
        return new g_2(kotlin.sequences.SequencesKt.asSequence(iterator));
    }
}
