package app.backhandler;

/**
 * More of the shared toString and hashCode helpers (see Strings), under the short names their
 * callers use.
 */
public final class l_2 {
    private l_2() {
    }

    // (acc + Long.hashCode(value)) * m
    public static int e(long value, int acc, int m) {
        return Strings.hashLong(value, acc, m);
    }

    public static String k(String head, int n, String tail) {
        return head + n + tail;
    }

    public static String p(StringBuilder sb, String last, String tail) {
        return Strings.finishParts(sb, last, tail);
    }
}
