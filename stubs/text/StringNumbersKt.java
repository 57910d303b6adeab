// Stands for kotlin.text.StringsKt.replace under the name the music parser uses (d5.StringNumbersKt's members).
package text;

public final class StringNumbersKt extends d5.StringNumbersKt {
    private StringNumbersKt() {
    }
}
