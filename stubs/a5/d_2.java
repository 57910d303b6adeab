// Stands for kotlin.ranges.IntRange (first..last).
package a5;

public class d_2 extends b_2 {
    /**
     * Takes any step, unlike Kotlin's IntRange, whose step is always 1.
     */
    public d_2(int first, int last, int step) {
        super(first, last, step);
    }

    public d_2(int first, int last) {
        super(first, last, 1);
    }
}
