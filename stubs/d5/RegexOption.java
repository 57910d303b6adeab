// Stands for kotlin.text.RegexOption under its readable name (IGNORE_CASE); also a d5.g_2.
package d5;

public final class RegexOption extends g_2 {
    public static final RegexOption IGNORE_CASE = new RegexOption(kotlin.text.RegexOption.IGNORE_CASE);

    private RegexOption(kotlin.text.RegexOption real) {
        super(real);
    }
}
