// Stand-in for androidx.activity.ComponentActivity under the app's short name: an Activity that
// owns a view-model store (d), a default factory that makes AndroidViewModels with the
// application (t, lazily), and its creation extras (c). The store is cleared when the activity is
// finally destroyed.
package app.backhandler;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public class q_2 extends Activity implements androidx.lifecycle.y0_2, androidx.lifecycle.k_2 {
    private final ViewModelStore store = new ViewModelStore();
    private final androidx.lifecycle.x0_2 storeHolder = new androidx.lifecycle.x0_2(store);

    public final kotlin.Lazy<androidx.lifecycle.v0_2> t = kotlin.LazyKt.lazy(() -> new DefaultFactory(getApplication()));

    @Override
    public ViewModelStore getViewModelStore() {
        return store;
    }

    public androidx.lifecycle.x0_2 d() {
        return storeHolder;
    }

    public a3.b_2 c() {
        return a3.a_2.b;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isChangingConfigurations()) {
            store.clear();
        }
    }

    static final class DefaultFactory implements androidx.lifecycle.v0_2 {
        private final ViewModelProvider.Factory real;

        DefaultFactory(Application application) {
            this.real = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return real.create(modelClass);
        }
    }
}
