/*
 * Keeps a list of back callbacks and sends a back press to the last enabled entry in the list, or
 * to a fallback if there is none. On API 33 and later it also keeps one platform callback
 * registered exactly while some list entry is enabled. The constructor builds that platform
 * callback once. updateEnabled recomputes whether any entry is enabled and, only when that result
 * changes, calls updateRegistration, which uses callbackRegistered to avoid registering or
 * unregistering twice. Registration does nothing while onBackInvokedDispatcher is null.
 */
package app.backhandler;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import c.i_2;

import java.util.ListIterator;

/**
 * Holds the back callbacks and registers a platform callback on API 33+ while any of them is enabled.
 */
public final class BackCallbackDispatcher {

    /**
     * Run by handleBack when neither an active callback nor an enabled list entry is found.
     */
    public final FallbackRunnable fallbackBackDispatcher;

    /**
     * Scanned from its end, so later entries take precedence over earlier ones.
     */
    public final i4.j_2 onBackPressedCallbacks;

    /**
     * The active callback. handleBack uses it when it is set and clears it on every call.
     */
    public i_2 backPressedCallback;

    /**
     * Last result of updateEnabled, kept so that registration changes only when the result flips.
     */
    public boolean hasEnabledCallbacks;

    /**
     * While this is null, updateRegistration does nothing.
     */
    public OnBackInvokedDispatcher onBackInvokedDispatcher;

    public OnBackInvokedCallback onBackInvokedCallback;

    /**
     * True between a register and the matching unregister, so each is done only once.
     */
    public boolean callbackRegistered;

    public BackCallbackDispatcher(FallbackRunnable fallbackBackDispatcher) {
        this.fallbackBackDispatcher = fallbackBackDispatcher;
        this.onBackPressedCallbacks = new i4.j_2();

        // Below API 33 onBackInvokedCallback stays null, so platform registration never happens.
        if (Build.VERSION.SDK_INT >= 33) {
            if (Build.VERSION.SDK_INT >= 34) {
                // Two WindowInsetsImplBase and two BackInvokeForwarder instances, told apart by
                // index 0 or 1, are bundled into one AnimatedBackCallback.
                final WindowInsetsImplBase onBackStartedCallback = new WindowInsetsImplBase(this, 0);
                final WindowInsetsImplBase onBackProgressedCallback = new WindowInsetsImplBase(this, 1);
                final BackInvokeForwarder onBackInvokedForwarder = new BackInvokeForwarder(this, 0);
                final BackInvokeForwarder onBackCancelledCallback = new BackInvokeForwarder(this, 1);
                onBackInvokedCallback = new AnimatedBackCallback(
                        onBackStartedCallback,
                        onBackProgressedCallback,
                        onBackInvokedForwarder,
                        onBackCancelledCallback
                );
            } else {
                // On API 33 only a single invoke forwarder exists, created with index 2.
                onBackInvokedCallback = new BackInvokeForwarder(this, 2)::onBackInvoked;
            }
        }
    }

    public void resetActive() {
        i_2 last = null;
        if (backPressedCallback == null) {
            // The backward search for an enabled entry runs only when no callback is active. The
            // field is cleared in either case.
            ListIterator<i_2> it = onBackPressedCallbacks.listIterator(onBackPressedCallbacks.size());
            while (it.hasPrevious()) {
                i_2 prev = it.previous();
                if (prev.a) {
                    last = prev;
                    break;
                }
            }
        }
        backPressedCallback = null;
    }

    public void handleBack() {
        i_2 current = backPressedCallback;
        if (current == null) {
            // With no active callback, walks back from the position given by a() and takes the
            // first entry whose flag a is set, which is the last enabled entry before that
            // position.
            ListIterator<i_2> it = onBackPressedCallbacks.listIterator(onBackPressedCallbacks.a());
            while (it.hasPrevious()) {
                i_2 prev = it.previous();
                if (prev.a) {
                    current = prev;
                    break;
                }
            }
        }
        // Cleared before dispatch, so any code run by the callback sees no active callback.
        backPressedCallback = null;

        // The value held in the entry's d is cast to u4.a_2, and its a() carries out the back
        // action.
        if (current != null) {
                    ((u4.a_2
                        ) current.d.getValue()).a(); 
        } else {
            fallbackBackDispatcher.run();
        }
    }

    public void updateRegistration(boolean enable) {
        if (onBackInvokedDispatcher != null && onBackInvokedCallback != null) {
            // Example: two calls with enable true register once, because the second call finds
            // callbackRegistered already set.
            if (enable && !callbackRegistered) {
                BackCallbackApi.registerCallback(onBackInvokedDispatcher, onBackInvokedCallback);
                callbackRegistered = true;
            } else if (!enable && callbackRegistered) {
                BackCallbackApi.unregisterCallback(onBackInvokedDispatcher, onBackInvokedCallback);
                callbackRegistered = false;
            }
        }
    }

    public void updateEnabled() {
        boolean enabled = false;
        boolean old = hasEnabledCallbacks;
        i4.j_2 stack = onBackPressedCallbacks;
        // Any entry with flag a set makes enabled true. An empty list leaves it false.
        if (stack == null || !stack.isEmpty()) {
            for (Object cb : stack) {
                if (((i_2) cb).a) {
                    enabled = true;
                    break;
                }
            }
        }
        hasEnabledCallbacks = enabled;
        // Example: old is false, an entry has just been enabled, and the device runs API 33, so
        // the callback is registered. A repeat call with nothing changed does nothing.
        if (enabled != old && Build.VERSION.SDK_INT >= 33) {
            updateRegistration(enabled);
        }
    }
}
