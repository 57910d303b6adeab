// Stand-in for Compose's layout-node invalidation kind under the name the code uses, in the order
// ResourceHolder.dispatch reads it.
package layout;

public enum InvalidationKind {
    LookaheadMeasure,
    Measure,
    LookaheadLayout,
    Layout
}
