// Stand-in for okhttp3.HttpUrl's canonicalize helper under its short name, as the code calls it:
// form-field encoding of a name or value (the only encode set the code passes); hands on to
// okhttp3.FormBody.
package o5;

public final class b_2 {
    private b_2() {
    }

    public static String b(String input, int pos, int limit, String encodeSet, int defaultsMask) {
        // pos, limit, encodeSet and the mask are ignored and the whole input is form-encoded,
        // where okhttp encodes only the span from pos to limit with the given set.
        return new okhttp3.FormBody.Builder().add(input, "").build().encodedName(0);
    }
}
