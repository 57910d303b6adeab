// Stand-in for androidx.compose.ui.focus.FocusInvalidationManager: the owner (a), the two node sets (c, d) and the scheduled flag (e).
package v0;

public class e_2 {
    public final k_2 a;
    public final j.g0_2 c;
    public final j.g0_2 d;
    public boolean e;

    public e_2(k_2 owner, j.g0_2 focusTargets, j.g0_2 focusEvents) {
        this.a = owner;
        this.c = focusTargets;
        this.d = focusEvents;
    }
}
