// Stand-in for Compose's LayoutDirection under the name ResourceHolder uses.
package units;

public enum Direction {
    Ltr,
    Rtl
}
