// Stand-in for androidx.compose.animation.core.RepeatMode.
package m;

public enum g0_2 {
    Restart,
    Reverse
}
