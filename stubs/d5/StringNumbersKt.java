// Stands for kotlin.text.StringsKt (replace, toIntOrNull) under its readable name; also a d5.o_2.
package d5;

public class StringNumbersKt extends o_2 {
    public static String replace(String text, String oldValue, String newValue) {
        return P(text, oldValue, newValue);
    }

    public static Integer toIntOrNull(String text) {
        return S(text);
    }
}
