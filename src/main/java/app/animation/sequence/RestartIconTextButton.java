/*
 * Restart callback for IconTextButton: label, size, onClick, highlighted and both flag words are
 * fixed in the constructor, and d redraws the button with them and the composer from its first
 * argument.
 */
package app.animation.sequence;

/**
 * Calls IconTextButton again with the arguments it kept, the caller's changed value marked as
 * forced, and the same defaults.
 */
public final class RestartIconTextButton implements u4.e_2 {
    public final String label;
    public final float size;
    public final u4.a_2 onClick;
    public final boolean highlighted;
    public final int changed;
    public final int defaults;

    public RestartIconTextButton(String label, float size, u4.a_2 onClick, boolean highlighted, int changed, int defaults) {
        this.label = label;
        this.size = size;
        this.onClick = onClick;
        this.highlighted = highlighted;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        // Only changed gets bit 0 set, so 16 becomes 17; defaults reaches IconTextButton exactly
        // as captured.
        AppScreensKt.IconTextButton(this.label, this.size, this.onClick, this.highlighted, (c0.v_2) obj, c0.y_2.x(this.changed | 1), this.defaults);
        return h4.m_2.a;
    }
}
