/*
 * Empty abstract w5.k_2 subtype passed with the move-window action in AccessibilityActionCompat.
 */
package ui.compat;

public abstract class MoveWindowAction extends w5.k_2 {
}
