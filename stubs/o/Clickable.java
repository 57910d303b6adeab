// Stand-in for the clickable modifier element of androidx.compose.foundation: holds its callback; no pointer input reaches it.
package o;

public final class Clickable implements q0.m_2 {
    public final q.g_2 interactionSource;
    public final boolean enabled;
    public final t1.h_2 role;
    public final u4.a_2 onClick;

    public Clickable(q.g_2 interactionSource, boolean enabled, t1.h_2 role, u4.a_2 onClick) {
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }
}
