// Stands for kotlin.collections.EmptyList under a readable name (d, the same instance as i4.s_2.d).
package i4;

public final class EmptyCollections {
    public static final s_2 d = s_2.d;

    private EmptyCollections() {
    }
}
