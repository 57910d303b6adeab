// Stands for kotlin.collections.EmptyList under the name the op-failure message uses (empty is i4.s_2.d).
package lists;

public final class EmptyLists {
    public static final i4.s_2 empty = i4.s_2.d;

    private EmptyLists() {
    }
}
