// Stand-in for androidx.compose.animation.core.AnimationSpec: specs only hold their values here.
package m;

public interface i0_2 {
}
