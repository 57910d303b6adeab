// Stands for kotlin.text.MatchResult (a = groupValues, b = range, c = next) over a
// java.util.regex.Matcher, as the standard library's own MatcherMatchResult is.
package d5;

import java.util.List;
import java.util.regex.Matcher;

public abstract class d_2 {
    private final Matcher matcher;
    private final CharSequence input;

    protected d_2(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    public final List a() {
        return new MatchGroupList(matcher);
    }

    public final a5.d_2 b() {
        return new a5.d_2(matcher.start(), matcher.end() - 1);
    }

    public final MatchResult c() {
        int next = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        return next <= input.length() ? w5.c_2.d(matcher.pattern().matcher(input), next, input) : null;
    }

    public final String getValue() {
        return matcher.group();
    }

    @Override
    public String toString() {
        return "MatchResult(" + getValue() + " at " + b() + ")";
    }
}
