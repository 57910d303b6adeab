// Stands for helpers of the Kotlin standard library under the name the alarm code uses, the same
// as w5.c_2's: throwOnFailure (V), failure (createFailure), findMatch (Regex's findNext, d).
package stdlib;

import java.util.regex.Matcher;

public final class StdlibUtils {
    private StdlibUtils() {
    }

    public static void throwOnFailure(Object result) {
        w5.c_2.V(result);
    }

    public static Object failure(Throwable exception) {
        return w5.c_2.t(exception);
    }

    public static d5.MatchResult findMatch(Matcher matcher, int from, CharSequence input) {
        return w5.c_2.d(matcher, from, input);
    }
}
