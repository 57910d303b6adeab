// Stand-in for the lifecycle-viewmodel class that shares its name with a small holder: b is
// ViewModelProvider.create(owner) with the default factory (a view model made through its no-argument
// constructor, as app.scope.ScopeFactory does) and empty extras; made with a kind it only keeps it.
package androidx.lifecycle;

public final class m0_2 {
    public final int a;

    public m0_2(int kind) {
        this.a = kind;
    }

    /** ViewModelProvider.create(owner, factory = default, extras = default); mask bits pick defaults. */
    public static final x0_2 b(y0_2 owner, v0_2 factory, int mask) {
        v0_2 used = (mask & 2) != 0 || factory == null ? (kClass, extras) -> x4.a_2.p(w5.k_2.w(kClass)) : factory;
        // Extras are always empty here; the real default takes the owner's own.
        return new x0_2(owner.d(), used, a3.a_2.b);
    }
}
