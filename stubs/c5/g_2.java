// Stands for kotlin.sequences.GeneratorSequence: holds a real Sequence and hands iteration on to it;
// a c5.a_2, so a real Sequence too.
package c5;

import java.util.Iterator;

public final class g_2 implements a_2 {
    private final kotlin.sequences.Sequence<?> real;

    public g_2(kotlin.sequences.Sequence<?> real) {
        this.real = real;
    }

    /** DelimitedRangesSequence: the ranges of input between the matches nextMatch finds. */
    public g_2(CharSequence input, kotlin.jvm.functions.Function2 nextMatch) {
        this(() -> new app.alarm.MatchRangeIterator(input, nextMatch));
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Object> iterator() {
        return (Iterator<Object>) real.iterator();
    }
}
