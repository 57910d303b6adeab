/*
 * Restart callback for ActionChip: the constructor fixes all eight values, and d rebuilds the chip
 * with them, taking the composer from its first argument and returning h4.m_2.a.
 */
package app.animation.sequence;

/**
 * Re-invokes ActionChip with the captured arguments and defaults.
 */
public final class RestartActionChip implements u4.e_2 {
    public final String text;
    public final u4.a_2 onClick;
    public final q0.m_2 modifier;
    public final boolean enabled;
    public final float fraction;
    public final boolean selected;
    public final int changed;
    public final int defaults;

    public RestartActionChip(String text, u4.a_2 onClick, q0.m_2 modifier, boolean enabled, float fraction, boolean selected, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.fraction = fraction;
        this.selected = selected;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        // The second argument must be an Integer; it is unboxed and its value discarded, so a null
        // there throws NullPointerException.
        c0.v_2 composer = (c0.v_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is always forced on before conversion. Example: a changed value of 24624 becomes
        // 24625.
        int updateChangedFlags = c0.y_2.x(this.changed | 1);
        // defaults goes through untouched, while only changed is altered.
        ButtonComponents.ActionChip(this.text, this.onClick, this.modifier, this.enabled, this.fraction, this.selected, composer, updateChangedFlags, this.defaults);
        return h4.m_2.a;
    }
}
