// Stand-in for androidx.collection.MutableLongList: a growable list of longs.
package j;

import java.util.Arrays;

public class v_2 {
    long[] a;
    int b;

    public v_2() {
        this(16);
    }

    public v_2(int capacity) {
        // A negative capacity gives an empty array here, whereas the androidx class throws.
        this.a = new long[Math.max(capacity, 0)];
    }

    public final int size() {
        return b;
    }

    public final long get(int index) {
        if (index < 0 || index >= b) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (b - 1));
        }
        return a[index];
    }

    public final void add(long value) {
        if (b == a.length) {
            a = Arrays.copyOf(a, Math.max(4, a.length * 2));
        }
        a[b++] = value;
    }

    public final void clear() {
        b = 0;
    }
}
