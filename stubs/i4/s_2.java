// Stands for kotlin.collections.EmptyList (d = the instance).
package i4;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Has no readResolve, so deserializing gives a second instance, where Kotlin's EmptyList resolves
 * back to its singleton.
 */
public class s_2 extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final s_2 d = new s_2();

    protected s_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
