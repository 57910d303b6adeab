// Stand-in for androidx.collection's ScatterMap empty metadata group under the name the code uses.
package collections;

public final class MapDefaults {
    public static final long[] emptyGroup = {0x80808080808080FFL, -1L};

    private MapDefaults() {
    }
}
