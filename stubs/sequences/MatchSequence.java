// Stands for the kotlin.sequences classes kept in one, picked by kind: 2 = map
// (TransformingSequence), 0 = filterNot (FilteringSequence keeping the elements the predicate
// rejects); each handed on to the real one.
package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

public final class MatchSequence implements Sequence {
    private final kotlin.sequences.Sequence<Object> real;

    @SuppressWarnings("unchecked")
    public MatchSequence(kotlin.sequences.Sequence sequence, Function1 function, int kind) {
        switch (kind) {
            case 2:
                real = SequencesKt.map(sequence, function);
                break;
            case 0:
                real = SequencesKt.filterNot(sequence, function);
                break;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    @Override
    public Iterator<Object> iterator() {
        return real.iterator();
    }
}
