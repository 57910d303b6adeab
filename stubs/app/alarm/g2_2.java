// Stand-in for androidx.compose.runtime.RecomposeScopeImpl: d is the restart lambda a composable
// body leaves for itself (composer, changed flags). This composer recomposes from the top, so it
// only keeps it.
package app.alarm;

public final class g2_2 {
    public u4.e_2 d;
}
