// Stand-in for kotlin.sequences.SequencesKt.iterator(block) (the sequence builder), under the
// misleading name the code uses; hands on to the Kotlin standard library.
package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;

public final class MediaTypeUtils {
    private MediaTypeUtils() {
    }

    /** block is a suspend SequenceScope.() -> Unit; its yields become the iterator's items. */
    public static Iterator iteratorOf(Function2 block) {
        return SequencesKt.iterator(block);
    }
}
