// Stand-in for androidx.compose.ui.focus.FocusStateImpl.
package v0;

/**
 * Has only two of the four states of Compose's FocusStateImpl, which also has ActiveParent and
 * Captured.
 */
public enum t_2 {
    Active,
    Inactive
}
