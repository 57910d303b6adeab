// Stands for kotlin.ranges.IntProgressionIterator (f = hasNext, a field the callers read).
package a5;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class c_2 implements Iterator<Integer> {
    public boolean f;
    private final int step;
    private final int last;
    private int next;

    protected c_2(int first, int last, int step) {
        this.step = step;
        this.last = last;
        this.f = step > 0 ? first <= last : first >= last;
        this.next = f ? first : last;
    }

    public int nextInt() {
        int value = next;
        if (value == last) {
            if (!f) {
                throw new NoSuchElementException();
            }
            set(false);
        } else {
            next += step;
        }
        return value;
    }

    protected void set(boolean hasNext) {
        f = hasNext;
    }

    @Override
    public boolean hasNext() {
        return f;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
