// Stand-in for androidx.compose.runtime.DisposableEffectScope: the receiver of a DisposableEffect
// block (c0.y_2.c); the block returns a c0.y_2.DisposableEffectResult.
package app.alarm;

public final class r0_2 {
}
