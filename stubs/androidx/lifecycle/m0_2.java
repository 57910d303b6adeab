// Stand-in for androidx.lifecycle.viewmodel.compose's default ViewModelProvider for an owner
// without its own factory (b): the real ViewModelProvider over the owner.
package androidx.lifecycle;

public final class m0_2 {
    private m0_2() {
    }

    public static x0_2 b(y0_2 owner, Object unused, int defaults) {
        return new x0_2(new ViewModelProvider(owner));
    }
}
