// Stand-in for Compose's MutableVector under the name ResourceHolder uses (made with a capacity).
package collections;

import java.util.ArrayList;

public final class ObjectVector extends ArrayList<Object> {
    public ObjectVector(int capacity) {
        super(capacity);
    }
}
