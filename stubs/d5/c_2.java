// Stands for kotlin.text.MatchResult.groupValues (a List of the groups' text, "" for a group that
// took no part).
package d5;

import java.util.AbstractList;

public abstract class c_2 extends AbstractList<String> {
}
