// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under its short name
// (c = create(modelClass, extras)); the view models are the real androidx ones.
package androidx.lifecycle;

public interface v0_2 {
    ViewModel c(v4.e_2 kClass, app.extras.CreationExtras extras);
}
