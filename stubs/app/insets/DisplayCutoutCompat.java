// Stand-in for androidx.core.view.DisplayCutoutCompat: wraps a platform DisplayCutout.
package app.insets;

import android.view.DisplayCutout;

/**
 * Equal and hashed by the wrapped cutout; null hashes to zero.
 */
public final class DisplayCutoutCompat {
    public final DisplayCutout cutout;

    public DisplayCutoutCompat(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DisplayCutoutCompat && java.util.Objects.equals(cutout, ((DisplayCutoutCompat) other).cutout);
    }

    @Override
    public int hashCode() {
        return cutout == null ? 0 : cutout.hashCode();
    }
}
