// Stands for the iterator of a kotlin.sequences sequence (hasNext, next).
package c5;

import java.util.Iterator;

public class h_2 implements Iterator<Object> {
    private final Iterator<Object> iterator;

    public h_2(i_2 sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
