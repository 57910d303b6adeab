/*
 * Restart callback for TextButton: text, onClick, modifier, enabled, primary and both flag words
 * are fixed in the constructor, and d redraws the button with them and the composer from its first
 * argument.
 */
package app.animation.sequence;

/**
 * Restart body that reruns TextButton with the captured arguments. The flags passed to d are
 * ignored, and bit 0 is forced on in changed.
 */
public final class RestartTextButton implements u4.e_2 {
    public final String text;
    public final u4.a_2 onClick;
    public final q0.m_2 modifier;
    public final boolean enabled;
    public final boolean primary;
    public final int changed;
    public final int changedDefault;

    public RestartTextButton(String text, u4.a_2 onClick, q0.m_2 modifier, boolean enabled, boolean primary, int changed, int changedDefault) {
        super();
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.primary = primary;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object d(Object arg1, Object arg2) {
        c0.v_2 composer = (c0.v_2) arg1;
        ((Number) arg2).intValue();
        // changedDefault is passed unchanged, while a changed of 2 becomes 3.
        ButtonComponents.TextButton(text, onClick, modifier, enabled, primary, composer, c0.y_2.x(changed | 1), changedDefault);
        return h4.m_2.a;
    }
}
