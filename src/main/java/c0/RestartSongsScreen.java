/*
 * Stored restart for the songs screen: d calls SongsScreen again with the captured callback and
 * the composer it is handed, whatever the kind. first must hold the callback type or the cast
 * fails.
 */
package c0;

import app.animation.sequence.AppScreensKt;

/**
 * Restart lambda of the songs screen: calls it again with the kept callback and the caller's changed
 * value marked as forced.
 */
public final class RestartSongsScreen implements u4.e_2 {
    public final int changed;
    public final int kind;
    public final Object first;

    public RestartSongsScreen(int changed, int kind, Object first) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
    }

    @Override
    public final Object d(Object composer, Object ignored) {
        AppScreensKt.SongsScreen((u4.a_2) this.first, (v_2) composer, y_2.x(this.changed | 1));
        return h4.m_2.a;
    }
}
