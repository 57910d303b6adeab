// Stand-in for androidx.collection's ScatterSet layout the code walks (elements, metadata words of
// eight one-byte slot marks; an empty set has one all-empty word and the sentinel).
package collection;

public class FlatSet {
    public Object[] elements = new Object[0];
    public long[] metadata = {0x8080808080808080L, -1L};
}
