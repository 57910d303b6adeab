// Stands for kotlin.text.StringsKt under the name the parsers use: d5.StringsUtilKt's members, plus
// isBlank, indexOf(char), containsChar, removePrefix, handed on to the real ones.
package text;

import kotlin.text.StringsKt;

public final class StringsUtilKt extends d5.StringsUtilKt {
    private StringsUtilKt() {
    }

    public static boolean isBlank(CharSequence text) {
        return b0(text);
    }

    /** indexOf with Kotlin's default-argument mask: bit 2 leaves startIndex 0, bit 4 leaves ignoreCase false. */
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }
}
