// Stand-in for androidx.core.view.WindowInsetsCompat: platform insets behind the Impl for the
// running API level (insetsImpl).
package app.insets;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsCompat {
    public final WindowInsetsImpl insetsImpl;

    private WindowInsetsCompat(WindowInsets insets) {
        if (insets == null) {
            insetsImpl = new WindowInsetsImpl(this);
        } else if (Build.VERSION.SDK_INT >= 34) {
            insetsImpl = new Api34InsetsImpl(this, insets);
        } else {
            insetsImpl = new Api30InsetsImpl(this, insets);
        }
    }

    /** toWindowInsetsCompat: wraps platform insets, telling the Impl of the view when there is one. */
    public static WindowInsetsCompat wrap(View view, WindowInsets insets) {
        WindowInsetsCompat compat = new WindowInsetsCompat(insets);
        if (view != null && view.isAttachedToWindow()) {
            compat.insetsImpl.onViewAttached(view);
        }
        return compat;
    }

    /** Insets with no platform insets behind them (the builders' fallback). */
    static WindowInsetsCompat empty() {
        return new WindowInsetsCompat(null);
    }
}
