// Stands for kotlin.text.MatchResult under its readable name (getGroupValues); also a d5.d_2.
package d5;

import java.util.List;
import java.util.regex.Matcher;

public class MatchResult extends d_2 {
    public MatchResult(Matcher matcher, CharSequence input) {
        super(matcher, input);
    }

    public List getGroupValues() {
        return a();
    }
}
