/*
 * Adds display-cutout support on top of WindowInsetsImplBase. It reads the cutout from the
 * platform insets and defines equality by those insets and the stored cutout wrapper.
 */
package app.insets;

import android.view.WindowInsets;

import java.util.Objects;

public abstract class DisplayCutoutInsetsImpl extends WindowInsetsImplBase {
    public DisplayCutoutInsetsImpl(final WindowInsetsCompat windowInsetCompat, final WindowInsets windowInsets) {
        super(windowInsetCompat, windowInsets);
    }

    @Override
    public WindowInsetsCompat consumeDisplayCutout() {
        return WindowInsetsCompat.wrap(
                null,
                insets.consumeDisplayCutout()
        );
    }

    @Override
    public DisplayCutoutCompat getDisplayCutoutCompat() {
        final var cutout = insets.getDisplayCutout();
        // When the platform reports no cutout, the result is null rather than an empty wrapper.
        if (cutout == null) return null;
        else return new DisplayCutoutCompat(cutout);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof final DisplayCutoutInsetsImpl that)) return false;
        return Objects.equals(insets, that.insets) &&
                Objects.equals(null, null) &&
                InsetsUtils.equalsSafe(
                        displayCutoutCompat, that.displayCutoutCompat
                );
    }

    /**
     * Hashes only insets, which equals also requires to match, so objects that are equal share a
     * hash.
     */
    @Override
    public int hashCode() {
        return insets.hashCode();
    }
}
