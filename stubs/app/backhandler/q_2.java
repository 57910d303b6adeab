// Stand-in for androidx.activity.ComponentActivity (with activity-compose's setContent) under the
// short name the code gives it: an Activity that is a LifecycleOwner (its Lifecycle follows the
// activity's callbacks), a ViewModelStoreOwner (d = the store, c = the default creation extras, t =
// the default factory, which makes AndroidViewModels with the application and other view models
// through their no-argument constructor), and the owner of the back dispatcher. setContent composes
// the content through the plain composer with the activity's composition locals provided.
package app.backhandler;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;

public class q_2 extends Activity implements androidx.lifecycle.u_2, androidx.lifecycle.y0_2, androidx.lifecycle.k_2 {
    private final androidx.lifecycle.w_2 lifecycle = new androidx.lifecycle.w_2();
    /**
     * Each instance makes a new store. ComponentActivity hands its store to the recreated activity
     * across a configuration change; here the next instance starts with an empty one.
     */
    private final androidx.lifecycle.x0_2 store = new androidx.lifecycle.x0_2();
    public final kotlin.Lazy t = kotlin.LazyKt.lazy(() -> (androidx.lifecycle.v0_2) this::createViewModel);
    public final BackCallbackDispatcher backDispatcher = new BackCallbackDispatcher(new FallbackRunnable(this::finish));
    private app.alarm.v_2 composer;

    @Override
    public androidx.lifecycle.w_2 f() {
        return lifecycle;
    }

    @Override
    public androidx.lifecycle.x0_2 d() {
        return store;
    }

    /** The default creation extras (none beyond the application this activity hands its factory). */
    public a3.b_2 c() {
        return a3.a_2.b;
    }

    /**
     * Only (Application) or no-argument constructors are used. The SavedStateViewModelFactory that
     * ComponentActivity uses also fills SavedStateHandle parameters.
     */
    private ViewModel createViewModel(v4.e_2 kClass, app.extras.CreationExtras extras) {
        Class modelClass = w5.k_2.w(kClass);
        if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
            try {
                return (ViewModel) modelClass.getConstructor(android.app.Application.class).newInstance(getApplication());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
        return x4.a_2.p(modelClass);
    }

    /** activity-compose setContent: composes content (a composable Function2) with this activity's locals. */
    public void setContent(u4.e_2 content) {
        if (composer == null) {
            composer = new app.alarm.v_2();
            View view = getWindow().getDecorView();
            androidx.lifecycle.n0_2.set(view, this);
            composer.provide(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b, this);
            composer.provide(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.e, view);
            composer.provide(y2.b_2.a, this);
            composer.provide(b3.a_2.a, this);
            composer.provide(c.i_2.LOCAL_DISPATCHER, backDispatcher);
        }
        composer.compose(content);
    }

    /** The composer setContent composes through (null before setContent). */
    public app.alarm.v_2 composer() {
        return composer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            backDispatcher.onBackInvokedDispatcher = getOnBackInvokedDispatcher();
            backDispatcher.updateEnabled();
        }
        lifecycle.setCurrentState(androidx.lifecycle.p_2.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.setCurrentState(androidx.lifecycle.p_2.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.setCurrentState(androidx.lifecycle.p_2.RESUMED);
    }

    @Override
    protected void onPause() {
        lifecycle.setCurrentState(androidx.lifecycle.p_2.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.setCurrentState(androidx.lifecycle.p_2.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.setCurrentState(androidx.lifecycle.p_2.DESTROYED);
        if (composer != null) {
            composer.dispose();
        }
        if (!isChangingConfigurations()) {
            store.clear();
        }
        super.onDestroy();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        backDispatcher.handleBack();
    }
}
