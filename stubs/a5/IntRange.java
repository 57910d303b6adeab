// Stands for kotlin.ranges.IntRange under its readable name (same as a5.d_2).
package a5;

public class IntRange extends d_2 {
    public IntRange(int first, int last) {
        super(first, last, 1);
    }
}
