// Stand-in for Compose's MutableVector under the name the code uses: an array and its size.
package collections;

public class ObjectVector {
    public Object[] content;
    public int size;

    public ObjectVector(int capacity) {
        this.content = new Object[capacity];
    }
}
