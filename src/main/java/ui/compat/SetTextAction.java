/*
 * Empty abstract w5.k_2 subtype passed with id 2097152 in AccessibilityActionCompat.
 */
package ui.compat;

public abstract class SetTextAction extends w5.k_2 {
}
