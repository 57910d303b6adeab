// Stand-in for androidx.compose.foundation.gestures.FlingBehavior.
package p;

public interface k_2 {
}
