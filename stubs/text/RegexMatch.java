// Stands for kotlin.text.MatchResult under the name the spending parser uses (groupValues, a
// text.MatchGroupList): a d5.MatchResult.
package text;

import java.util.List;
import java.util.regex.Matcher;

public final class RegexMatch extends d5.MatchResult {
    private final Matcher matcher;

    public RegexMatch(Matcher matcher, CharSequence input) {
        super(matcher, input);
        this.matcher = matcher;
    }

    public List groupValues() {
        return new MatchGroupList(matcher);
    }
}
