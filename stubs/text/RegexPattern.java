// Stands for kotlin.text.Regex under the name the spending parser uses (pattern = nativePattern,
// replace with "" as d5.f_2.c): a d5.f_2.
package text;

public final class RegexPattern extends d5.f_2 {
    public final Object pattern;

    public RegexPattern(String pattern) {
        super(pattern);
        this.pattern = nativePattern;
    }

    public String replace(CharSequence input) {
        return c(input);
    }
}
