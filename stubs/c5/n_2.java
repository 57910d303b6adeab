// Stands for kotlin.sequences.SequencesKt.asIterable: a sequence seen as an Iterable.
package c5;

import java.util.Iterator;

public final class n_2 implements Iterable<Object> {
    private final kotlin.sequences.Sequence<?> sequence;

    public n_2(kotlin.sequences.Sequence<?> sequence) {
        this.sequence = sequence;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Object> iterator() {
        return (Iterator<Object>) sequence.iterator();
    }
}
