// Stands for MatchResult.groupValues under its readable name; also a d5.c_2.
package d5;

import java.util.regex.Matcher;

public class MatchGroupList extends c_2 {
    private final java.util.regex.MatchResult result;

    public MatchGroupList(Matcher matcher) {
        this.result = matcher.toMatchResult();
    }

    @Override
    public String get(int index) {
        String group = result.group(index);
        return group == null ? "" : group;
    }

    @Override
    public int size() {
        return result.groupCount() + 1;
    }
}
