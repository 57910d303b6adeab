/*
 * Wraps a failure raised while executing an op, keeping the source and target lists, the options
 * and the index of the failing op. The message is built only when getMessage is called. It
 * collects the lines yielded by a WeatherResult sequence over this exception and keeps at most 50
 * of them. These lines are joined under a header that names the op index.
 */
package app.alarm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import collections.IntValues;
import collections.ValueList;
import coroutines.CoroutineUtils;
import kotlin.collections.CollectionsKt;
import lists.EmptyLists;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public final class OpExecutionException extends RuntimeException {

    public final ValueList source;
    public final ValueList target;
    public final IntValues options;
    public final int opIndex;

    public OpExecutionException(ValueList source, ValueList target, IntValues options, int opIndex, Exception cause) {
        super(cause);
        this.source = source;
        this.target = target;
        this.options = options;
        this.opIndex = opIndex;
    }

    @Override
    public final String getMessage() {
        Iterator iterator = SequencesKt.iterator(new WeatherResult(this, null));
        List lines;
        // Zero or one line avoids building an ArrayList; longer sequences are copied in full
        // before being cut.
        if (!iterator.hasNext()) {
            lines = EmptyLists.empty;
        } else {
            Object first = iterator.next();
            if (!iterator.hasNext()) {
                lines = CoroutineUtils.listOf(first);
            } else {
                ArrayList list = new ArrayList();
                list.add(first);
                while (iterator.hasNext()) {
                    list.add(iterator.next());
                }
                lines = list;
            }
        }
        // take keeps the first 50 lines. With limit -1, joinToString adds no "..." marker.
        // trimMargin strips the indentation up to each '|'.
        return StringsKt.trimMargin("\n            |Failed to execute op number " + this.opIndex + ":\n            |" + CollectionsKt.joinToString(CollectionsKt.take(lines, 50), "\n", "", "", -1, "...", null) + "\n            ", "|");
    }
}
