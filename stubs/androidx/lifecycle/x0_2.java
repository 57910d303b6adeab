// Stand-in for androidx.lifecycle.ViewModelStore and ViewModelProvider, which the code calls under
// one short name: made empty it is a store (the real ViewModelStore underneath, which clears its
// view models); made from a store, a factory and extras it is a provider (a = get(modelClass): the
// stored view model, else a new one from the factory, kept in the store).
package androidx.lifecycle;

public final class x0_2 {
    private final ViewModelStore models;
    private final v0_2 factory;
    private final app.extras.CreationExtras extras;

    public x0_2() {
        this.models = new ViewModelStore();
        this.factory = null;
        this.extras = null;
    }

    public x0_2(x0_2 store, v0_2 factory, app.extras.CreationExtras extras) {
        this.models = store.models;
        this.factory = factory;
        this.extras = extras;
    }

    public final ViewModel a(v4.e_2 kClass) {
        Class modelClass = w5.k_2.w(kClass);
        // No canonical name gives a null-suffixed key; the real get throws.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
        synchronized (models) {
            ViewModel model = models.get(key);
            if (!modelClass.isInstance(model)) {
                // Extras pass unchanged; the real provider first adds this key as VIEW_MODEL_KEY.
                model = factory.c(kClass, extras);
                models.put(key, model);
            }
            return model;
        }
    }

    /** ViewModelStore.clear: every view model is cleared and dropped. */
    public final void clear() {
        models.clear();
    }
}
