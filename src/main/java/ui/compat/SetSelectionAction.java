/*
 * Empty abstract w5.k_2 subtype passed with id 131072 in AccessibilityActionCompat.
 */
package ui.compat;

public abstract class SetSelectionAction extends w5.k_2 {
}
