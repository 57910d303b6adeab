/*
 * Restart callback for ControlIcon: icon, size, color, modifier and changed are fixed in the
 * constructor, and d redraws with them using the composer cast from its first argument.
 */
package app.animation.sequence;

/**
 * Calls ControlIcon again with the arguments it kept and the caller's changed value marked as
 * forced.
 */
public final class RestartControlIcon implements u4.e_2 {
    public final String icon;
    public final float size;
    public final long color;
    public final q0.m_2 modifier;
    public final int changed;

    public RestartControlIcon(String icon, float size, long color, q0.m_2 modifier, int changed) {
        this.icon = icon;
        this.size = size;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        // The second argument is ignored. A changed of 0 still yields 1 after the OR.
        AppScreensKt.ControlIcon(this.icon, this.size, this.color, this.modifier, (c0.v_2) obj, c0.y_2.x(this.changed | 1));
        return h4.m_2.a;
    }
}
