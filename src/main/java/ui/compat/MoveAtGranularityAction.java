/*
 * Empty abstract w5.k_2 subtype passed with ids 256 and 512 in AccessibilityActionCompat.
 */
package ui.compat;

public abstract class MoveAtGranularityAction extends w5.k_2 {
}
