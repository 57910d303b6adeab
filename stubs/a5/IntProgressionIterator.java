// Stands for kotlin.ranges.IntProgressionIterator under its readable name (hasNext, a field the
// callers read; kept equal to a5.c_2.f).
package a5;

public class IntProgressionIterator extends c_2 {
    public boolean hasNext;

    public IntProgressionIterator(int first, int last, int step) {
        super(first, last, step);
        this.hasNext = f;
    }

    @Override
    protected void set(boolean value) {
        super.set(value);
        hasNext = value;
    }
}
