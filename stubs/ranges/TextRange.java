// Stands for kotlin.ranges.IntRange under the name the spending parser uses (a ranges.IntRange).
package ranges;

public class TextRange extends IntRange {
    public TextRange(int first, int last) {
        super(first, last);
    }
}
