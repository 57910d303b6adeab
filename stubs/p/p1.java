// Stand-in for androidx.compose.foundation.gestures.ScrollableState: never scrolls (can scroll neither way).
package p;

public interface p1 {
    /** canScrollBackward */
    default boolean a() {
        return false;
    }

    /** canScrollForward */
    default boolean d() {
        return false;
    }
}
