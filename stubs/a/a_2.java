// Stands for helpers that R8 merged into one class; here those of the Kotlin standard library:
// z = Char.isWhitespace. Other libraries' members of the same merged class sit below.
package a;

public final class a_2 {
    private a_2() {
    }

    public static boolean z(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    // OkHttp: u = String.toMediaType.
    public static o5.q_2 u(String mediaType) {
        return media.MediaTypeUtils.get(mediaType);
    }
}
