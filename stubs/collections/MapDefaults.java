// Stand-in for androidx.collection's empty-group marker (ScatterMap's EmptyGroup) that ResourceHolder reads.
package collections;

public final class MapDefaults {
    public static final long[] emptyGroup = new long[] {0x8080808080808080L, -1L};

    private MapDefaults() {
    }
}
