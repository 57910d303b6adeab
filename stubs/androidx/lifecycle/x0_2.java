// Stand-in for androidx.lifecycle.ViewModelStore and ViewModelProvider under one short name (the
// code holds both in x0_2 variables): a store wraps the real ViewModelStore; a provider made over a
// store, a factory and extras hands on to the real ViewModelProvider (a = get by KClass).
package androidx.lifecycle;

public final class x0_2 {
    public final ViewModelStore store;
    private final ViewModelProvider provider;

    public x0_2(ViewModelStore store) {
        this.store = store;
        this.provider = null;
    }

    public x0_2(x0_2 store, v0_2 factory, a3.b_2 extras) {
        this.store = store.store;
        this.provider = new ViewModelProvider(store.store, factory);
    }

    x0_2(ViewModelProvider provider) {
        this.store = null;
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    public ViewModel a(v4.e_2 modelClass) {
        return provider.get((Class<ViewModel>) (Class) kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass.real));
    }
}
