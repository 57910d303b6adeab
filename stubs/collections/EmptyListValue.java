// Stands for kotlin.collections.EmptyList under the name the music parser uses (INSTANCE is i4.s_2.d).
package collections;

public final class EmptyListValue {
    public static final i4.s_2 INSTANCE = i4.s_2.d;

    private EmptyListValue() {
    }
}
