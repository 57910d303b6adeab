// Stand-in for androidx.core's WindowInsetsCompat.Impl20: an Impl backed by the platform
// WindowInsets (insets), with the display cutout it was given (none here).
package app.insets;

import android.view.WindowInsets;

public abstract class WindowInsetsImplBase extends WindowInsetsImpl {
    public final WindowInsets insets;
    public DisplayCutoutCompat displayCutoutCompat;

    public WindowInsetsImplBase(WindowInsetsCompat windowInsetsCompat, WindowInsets insets) {
        super(windowInsetsCompat);
        this.insets = insets;
    }
}
