// Stand-in for androidx.compose.animation.core.TargetBasedAnimation as the clamping step reads it:
// converter (a), the animation state it writes (c), the initial bounds (g, h) and the clamped
// bounds (i, j) as vectors.
package m;

public class b_2 {
    public final app.alarm.j1_2 a;
    public final i_2 c;
    public final n_2 g;
    public final n_2 h;
    public final n_2 i;
    public final n_2 j;

    public b_2(app.alarm.j1_2 converter, i_2 state, n_2 lowerStart, n_2 upperStart, n_2 lower, n_2 upper) {
        this.a = converter;
        this.c = state;
        this.g = lowerStart;
        this.h = upperStart;
        this.i = lower;
        this.j = upper;
    }
}
