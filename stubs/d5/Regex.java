// Stands for kotlin.text.Regex under its readable name (find, findAll); also a d5.f_2.
package d5;

public final class Regex extends f_2 {
    public Regex(String pattern) {
        super(pattern);
    }

    public Regex(String pattern, RegexOption option) {
        super(pattern, option);
    }

    public static MatchResult find(f_2 regex, CharSequence input) {
        return a(regex, input);
    }

    public static c5.g_2 findAll(f_2 regex, CharSequence input) {
        return b(regex, input);
    }
}
