/*
 * Empty abstract w5.k_2 subtype passed with ids 1024 and 2048 in AccessibilityActionCompat.
 */
package ui.compat;

public abstract class HtmlElementAction extends w5.k_2 {
}
