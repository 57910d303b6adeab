// Stand-in for androidx.collection's ContainerHelpers: a is the shared empty array.
package j;

public final class k0_2 {
    public static final Object[] a = new Object[0];

    private k0_2() {
    }
}
