// Stand-in for androidx.compose.foundation.gestures.Orientation (short name).
package p;

public enum x0_2 {
    Vertical,
    Horizontal
}
