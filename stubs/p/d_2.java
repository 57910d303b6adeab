// Stand-in for androidx.compose.animation.core.DecayAnimationSpec as foundation's gestures take it.
package p;

public interface d_2 {
}
