/*
 * Abstract layer that adds nothing to DisplayCutoutInsetsImpl; it only forwards both insets
 * objects to the parent constructor.
 */
package app.insets;

import android.view.WindowInsets;

public abstract class BaseInsetsImpl extends DisplayCutoutInsetsImpl {
    /** Constructs a {@link BaseInsetsImpl}. */
    public BaseInsetsImpl(
            final WindowInsetsCompat windowInsetCompat,
            final WindowInsets windowInsets
    ) {
        super(windowInsetCompat, windowInsets);
    }
}
