// Stands for kotlin.text.StringsKt under the readable name the parsers use (contains, split, trim,
// removeRange; the short names from d5.h_2).
package d5;

import java.util.List;

public class StringsUtilKt extends h_2 {
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return T(text, other, ignoreCase);
    }

    public static List split(CharSequence text, char[] delimiters) {
        return i0(text, delimiters);
    }

    public static CharSequence trim(CharSequence text) {
        return n0(text);
    }

    public static CharSequence removeRange(CharSequence text, a5.b_2 range) {
        return g0(text, range);
    }
}
