// Stands for kotlin.collections.EmptyList under the name the alarm code uses (instance is i4.s_2.d).
package listutil;

public final class EmptyListObject {
    public static final i4.s_2 instance = i4.s_2.d;

    private EmptyListObject() {
    }
}
