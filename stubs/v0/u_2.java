// Stand-in for androidx.compose.ui.focus.FocusTargetNode: never focused here.
package v0;

public class u_2 extends q0.l_2 {
    public t_2 state = t_2.Inactive;

    /** focusState */
    public t_2 D0() {
        return state;
    }

    /** invalidateFocus */
    public void E0() {
    }

    /** the focus target found for an owner: none */
    public static Object G0(Object owner) {
        return null;
    }
}
