package app.animation.sequence;

/**
 * Calls SectionLabel again with the arguments it kept and the caller's changed value marked as
 * forced.
 */
public final class RestartSectionLabel implements u4.e_2 {
    public final String text;
    public final float size;
    public final long color;
    public final q0.m_2 modifier;
    public final int changed;

    public RestartSectionLabel(String text, float size, long color, q0.m_2 modifier, int changed) {
        this.text = text;
        this.size = size;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        AppScreensKt.SectionLabel(this.text, this.size, this.color, this.modifier, (c0.v_2) obj, c0.y_2.x(this.changed | 1));
        return h4.m_2.a;
    }
}
