// Stand-in for androidx.compose.ui.focus.FocusOwnerImpl: holds the root target (c); no node is active.
package v0;

public class k_2 {
    public final u_2 c = new u_2();
    public u_2 active;

    /** clearFocus on the root */
    public void c() {
        active = null;
    }

    /** activeFocusTargetNode */
    public u_2 f() {
        return active;
    }
}
