// Stands for kotlin.ranges.IntProgressionIterator under the name the web API body uses (the
// hasNext field, nextInt): an a5.IntProgressionIterator.
package ranges;

public class IntProgressionIterator extends a5.IntProgressionIterator {
    public IntProgressionIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
