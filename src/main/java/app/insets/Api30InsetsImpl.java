/*
 * Answers inset queries from the platform WindowInsets held in insets. It translates each compat
 * type mask with InsetsTypeMapper before the platform call and converts the returned platform
 * Insets to the compat Insets type.
 */
package app.insets;

import android.view.View;
import android.view.WindowInsets;

import graphics.Insets;

public class Api30InsetsImpl extends BaseInsetsImpl {
    public Api30InsetsImpl(WindowInsetsCompat windowInsetCompat, WindowInsets windowInsets) {
        super(windowInsetCompat, windowInsets);
    }

    /**
     * Nothing happens when a view attaches; every answer comes from the stored platform insets.
     */
    @Override
    public final void onViewAttached(View view) {
        // noop
    }

    @Override
    public Insets getInsets(int typeMask) {
        final var insetsCompat = insets.getInsets(
                /* typeMask = */ InsetsTypeMapper.toPlatformType(typeMask)
        );
        return Insets.toCompatInsets(insetsCompat);
    }

    @Override
    public Insets getInsetsIgnoringVisibility(int typeMask) {
        final var insetsCompat = insets.getInsetsIgnoringVisibility(
                /* typeMask = */ InsetsTypeMapper.toPlatformType(typeMask)
        );
        return Insets.toCompatInsets(insetsCompat);
    }

    @Override
    public boolean isVisible(int typeMask) {
        return insets.isVisible(
                /* typeMask = */ InsetsTypeMapper.toPlatformType(typeMask)
        );
    }

    public static final int TYPE_NONE;

    static {
        TYPE_NONE = 0;
        WindowInsetsCompat.wrap(
                null,
                WindowInsets.CONSUMED
        );
    }
}
