// Stand-in for Compose's LayoutNode invalidation kinds under the name ResourceHolder uses (order matters).
package layout;

public enum InvalidationKind {
    Measure,
    Layout,
    LookaheadMeasure,
    LookaheadLayout
}
