// Stands for MatchResult.groupValues under the name the spending parser uses: a d5.MatchGroupList.
package text;

import java.util.regex.Matcher;

public final class MatchGroupList extends d5.MatchGroupList {
    public MatchGroupList(Matcher matcher) {
        super(matcher);
    }
}
