// Stands for kotlin.text.ScreenFloatValueRegEx (M = the text is a valid float), handed on to toFloatOrNull.
package d5;

public final class n_2 {
    private n_2() {
    }

    public static boolean M(String text) {
        return kotlin.text.StringsKt.toFloatOrNull(text) != null;
    }
}
