// Stand-in for androidx.compose.foundation.gestures.ScrollableState: never scrolls (can scroll neither way).
package p;

public interface p1 {
    /** canScrollBackward */
    default boolean a() {
        // Always false here, where Compose's ScrollableState has canScrollBackward and
        // canScrollForward default to true.
        return false;
    }

    /** scroll(priority, block): nothing scrolls here, so the block is not run */
    default Object c(o.m0_2 priority, Object block) {
        return h4.m_2.a;
    }

    /** the same scroll called with its continuation: nothing scrolls */
    default Object c(o.m0_2 priority, Object block, Object continuation) {
        return h4.m_2.a;
    }

    /** canScrollForward */
    default boolean d() {
        return false;
    }
}
