// Stand-in for Compose's LayoutDirection under the name the code uses.
package units;

public enum Direction {
    Ltr,
    Rtl
}
