/*
 * Default insets implementation that reports nothing: zero insets, every type visible, not round,
 * not consumed and no cutout. The consume and getter calls hand back the wrapped
 * WindowInsetsCompat unchanged, and the setters discard their arguments. equals and hashCode go
 * through the overridable getters, so a subclass that overrides those getters gets equality based
 * on its own answers.
 */
package app.insets;

import android.os.Build;
import android.view.View;

import java.util.Objects;

import graphics.Insets;

public class WindowInsetsImpl {
    static {
        ((Build.VERSION.SDK_INT >= 34 /* Build.VERSION_CODES.UPSIDE_DOWN_CAKE */)
                ? new Api34InsetsImplFactory()
                : new FallbackRunnable())
                .build().insetsImpl.consumeDisplayCutout()
                .insetsImpl.getConsumedWindowInsets()
                .insetsImpl.getSystemWindowInsets();
    }

    public void onViewAttached(View view) {
        // noop
    }

    /**
     * Returned as-is by consumeDisplayCutout, getConsumedWindowInsets and getSystemWindowInsets.
     */
    public final WindowInsetsCompat windowInsets;

    public WindowInsetsImpl(WindowInsetsCompat windowInsets) {
        this.windowInsets = windowInsets;
    }

    public WindowInsetsCompat consumeDisplayCutout() {
        return windowInsets;
    }

    public void setTypeMask(int typeMask) { /* noop */ }

    public void setWindowInsets(WindowInsetsCompat windowInsets) { /* noop */ }

    public void setInsetsArray(Insets[] insetsArray) { /* noop */ }

    public WindowInsetsCompat getConsumedWindowInsets() {
        return windowInsets;
    }

    public Insets getInsets(int typeMask) {
        return Insets.NONE;
    }

    /**
     * Throws only when the IME bit is set in the mask: a mask of 1 returns Insets.NONE, while 9 (1
     * plus 8) throws even though another bit is set too.
     */
    public Insets getInsetsIgnoringVisibility(int typeMask) {
        // bit 8 is the IME type
        if ((typeMask & 8) == 0)
            return Insets.NONE;

        throw new IllegalArgumentException(
                "Unable to query the maximum insets for IME"
        );
    }

    public boolean isVisible(int typeMask) {
        return true;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isConsumed() {
        return false;
    }

    public WindowInsetsCompat getSystemWindowInsets() {
        return windowInsets;
    }

    public Insets getTappableElementInsets() {
        return Insets.NONE;
    }

    public Insets getSystemGestureInsets() {
        return Insets.NONE;
    }

    public DisplayCutoutCompat getDisplayCutoutCompat() {
        return null;
    }

    /**
     * Compares the same five values that hashCode hashes, which keeps the two consistent; the
     * wrapped windowInsets field is part of neither.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof final WindowInsetsImpl that)) return false;
        return this.isRound() == that.isRound() &&
                this.isConsumed() == that.isConsumed() &&
                Objects.equals(this.getTappableElementInsets(), that.getTappableElementInsets()) &&
                Objects.equals(this.getSystemGestureInsets(), that.getSystemGestureInsets()) &&
                Objects.equals(this.getDisplayCutoutCompat(), that.getDisplayCutoutCompat());
    }

    @Override
    public int hashCode() {
        return Objects.hash(
                isRound(), isConsumed(),
                getTappableElementInsets(), getSystemGestureInsets(),
                getDisplayCutoutCompat()
        );
    }
}
