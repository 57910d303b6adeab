// Stands for kotlin.text.StringsKt (P = replace, S = toIntOrNull), handed on to the real ones.
package d5;

public class o_2 {
    public static String P(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }

    public static Integer S(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
