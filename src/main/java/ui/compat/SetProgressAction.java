/*
 * Empty abstract w5.k_2 subtype passed with the set-progress action in AccessibilityActionCompat.
 */
package ui.compat;

public abstract class SetProgressAction extends w5.k_2 {
}
