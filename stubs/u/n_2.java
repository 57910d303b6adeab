// Stand-in for androidx.compose.foundation.lazy's measure result: nothing is measured here, so it cannot be
// shifted by a scroll without remeasuring (f gives null).
package u;

public class n_2 {
    /** copyWithScrollDeltaWithoutRemeasure(delta, updateAnimations) */
    public n_2 f(int delta, boolean updateAnimations) {
        // Always null, unlike Compose, which may return a shifted copy.
        return null;
    }
}
