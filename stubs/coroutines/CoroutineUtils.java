// Stands for helpers of the Kotlin standard library under the name the query, spending and
// op-failure code use: listOf (x4.a_2.z), until (w5.c_2.X, a ranges.TextRange), findMatch
// (Regex's findNext as w5.c_2.d, a text.RegexMatch).
package coroutines;

import java.util.List;
import java.util.regex.Matcher;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static List listOf(Object... elements) {
        return x4.a_2.z(elements);
    }

    public static ranges.TextRange until(int from, int to) {
        a5.IntRange range = w5.c_2.X(from, to);
        return new ranges.TextRange(range.d, range.e);
    }

    public static text.RegexMatch findMatch(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new text.RegexMatch(matcher, input) : null;
    }
}
