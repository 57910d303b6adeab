// Stand-in for androidx.compose.foundation.gestures.ScrollScope: scrollBy (a) consumes nothing.
package p;

public interface b1_2 {
    default float a(float pixels) {
        return 0.0f;
    }
}
