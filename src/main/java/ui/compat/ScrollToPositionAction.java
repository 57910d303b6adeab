/*
 * Empty abstract w5.k_2 subtype passed with the scroll-to-position action in
 * AccessibilityActionCompat.
 */
package ui.compat;

public abstract class ScrollToPositionAction extends w5.k_2 {
}
