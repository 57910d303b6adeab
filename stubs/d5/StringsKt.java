// Stands for kotlin.text.StringsKt under its readable name (trim; n0 from d5.h_2).
package d5;

public final class StringsKt extends h_2 {
    public static CharSequence trim(CharSequence text) {
        return n0(text);
    }
}
