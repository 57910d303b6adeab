// Stands for kotlin.text.StringsKt.trimMargin under the name the op-failure message uses (trim, "|"
// margin), handed on to the real one.
package text;

public final class MarginTrimmer {
    private MarginTrimmer() {
    }

    public static String trim(String text) {
        return kotlin.text.StringsKt.trimMargin(text, "|");
    }
}
