// Plain stand-in for Compose's Density type under the name the code uses.
package units;

/**
 * Declares none of the density and fontScale values that Compose's Density has.
 */
public interface DensityInfo {
}
