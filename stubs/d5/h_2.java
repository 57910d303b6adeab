// Stands for kotlin.text.StringsKt, each member handed on to the real one: T = contains,
// Z = indexOf, b0 = isBlank, d0 = lastOrNull, g0 = removeRange, h0 / i0 = split, j0 = substringAfter,
// k0 / l0 = substringBefore, m0 = take, n0 = trim, o0 = trim(chars).
package d5;

import java.util.List;

import kotlin.text.StringsKt;

public class h_2 {
    public static boolean T(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** indexOf with Kotlin's default-argument mask: bit 2 leaves startIndex 0, bit 4 leaves ignoreCase false. */
    public static int Z(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static boolean b0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static Character d0(CharSequence text) {
        return StringsKt.lastOrNull(text);
    }

    public static CharSequence g0(CharSequence text, a5.b_2 range) {
        return StringsKt.removeRange(text, new kotlin.ranges.IntRange(range.d, range.e));
    }

    public static List h0(CharSequence text, String delimiter) {
        return StringsKt.split(text, new String[]{delimiter}, false, 0);
    }

    public static List i0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String j0(String text, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    public static String k0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String l0(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String m0(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static CharSequence n0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String o0(String text, char... chars) {
        return StringsKt.trim(text, chars);
    }
}
