// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl34: builds insets through the platform
// WindowInsets.Builder.
package app.insets;

import android.view.WindowInsets;

public final class Api34InsetsImplFactory extends FallbackRunnable {
    @Override
    public WindowInsetsCompat build() {
        return WindowInsetsCompat.wrap(null, new WindowInsets.Builder().build());
    }
}
