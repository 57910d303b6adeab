// Stands for kotlin.ranges.IntProgression (d = first, e = last); its iterator is an a5.c_2.
package a5;

import java.util.Iterator;

/**
 * Lacks equals and hashCode, so equal progressions differ here, unlike Kotlin's.
 */
public class b_2 implements Iterable<Integer> {
    public final int d;
    public final int e;
    public final int step;

    public b_2(int first, int last, int step) {
        this.d = first;
        this.e = kotlin.ranges.IntProgression.Companion.fromClosedRange(first, last, step).getLast();
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntProgressionIterator(d, e, step);
    }

    @Override
    public String toString() {
        return step > 0 ? d + ".." + e + " step " + step : d + " downTo " + e + " step " + -step;
    }
}
