// Stand-in for a Kotlin standard library lambda kept under this odd name: kind 5 is
// split's "next delimiter" step (findAnyOf over the delimiters from an index, as (index, length)).
package app.alarm;

import java.util.List;

public final class InsetsTypeMapperApi34 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    private final List delimiters;

    public InsetsTypeMapperApi34(int kind, List delimiters) {
        this.kind = kind;
        this.delimiters = delimiters;
    }

    /** (input, start) -> kotlin.Pair(index, delimiter length) of the earliest delimiter, or null. */
    @Override
    public Object invoke(Object input, Object start) {
        String text = input.toString();
        int best = -1;
        int length = 0;
        for (Object delimiter : delimiters) {
            // Always case-sensitive; split with ignoreCase = true also matches other cases.
            int at = text.indexOf((String) delimiter, (Integer) start);
            if (at >= 0 && (best < 0 || at < best)) {
                best = at;
                length = ((String) delimiter).length();
            }
        }
        return best < 0 ? null : new kotlin.Pair(best, length);
    }
}
