// Stand-in for androidx.activity's Api33Impl: registers the platform back callback at overlay
// priority, and unregisters it.
package app.backhandler;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackApi {
    private BackCallbackApi() {
    }

    /**
     * The priority is fixed at overlay; androidx's OnBackPressedDispatcher registers at
     * PRIORITY_DEFAULT.
     */
    public static void registerCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_OVERLAY, (OnBackInvokedCallback) callback);
    }

    public static void unregisterCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
