/*
 * Keeps the behaviour of Api30InsetsImpl but translates type masks with InsetsTypeMapperApi34, so
 * the three mask-based queries use that mapping. Consumption, cutout handling and equality are
 * inherited from the parent classes.
 */
package app.insets;

import android.view.WindowInsets;

import graphics.Insets;

public final class Api34InsetsImpl extends Api30InsetsImpl {
    public Api34InsetsImpl(WindowInsetsCompat windowInsetCompat, WindowInsets windowInsets) {
        super(windowInsetCompat, windowInsets);
    }

    /**
     * All three mask-based queries are overridden, so none of them falls back to the Api30
     * mapping.
     */
    @Override
    public Insets getInsets(int typeMask) {
        final var insetsCompat = insets.getInsets(
                /* typeMask = */ InsetsTypeMapperApi34.toPlatformType(typeMask)
        );
        return Insets.toCompatInsets(insetsCompat);
    }

    @Override
    public Insets getInsetsIgnoringVisibility(int typeMask) {
        final var insetsCompat = insets.getInsetsIgnoringVisibility(
                /* typeMask = */ InsetsTypeMapperApi34.toPlatformType(typeMask)
        );
        return Insets.toCompatInsets(insetsCompat);
    }

    @Override
    public boolean isVisible(int typeMask) {
        return insets.isVisible(
                /* typeMask = */ InsetsTypeMapperApi34.toPlatformType(typeMask)
        );
    }

    public static final int FLAGS_NONE;

    static {
        FLAGS_NONE = 0;
        WindowInsetsCompat.wrap(
                null,
                WindowInsets.CONSUMED
        );
    }
}
