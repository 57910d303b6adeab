// Stands for kotlin.sequences.SequencesKt under the name the web API body uses (asSequence as
// c5.k_2.M, toList), handed on to the real one.
package sequences;

import java.util.Iterator;
import java.util.List;

public final class Sequences {
    private Sequences() {
    }

    public static Sequence asSequence(Iterator iterator) {
        return (Sequence) c5.k_2.M(iterator);
    }

    @SuppressWarnings("unchecked")
    public static List toList(kotlin.sequences.Sequence sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }
}
