// Stand-in for androidx.compose.animation.core.TargetBasedAnimation: holds its converter, state and bounds.
package m;

public class b_2 {
    public final app.alarm.j1_2 a;
    public final i_2 c;
    public n_2 g;
    public n_2 h;
    public n_2 i;
    public n_2 j;

    public b_2(app.alarm.j1_2 converter, i_2 state, n_2 lowerBound, n_2 upperBound) {
        this.a = converter;
        this.c = state;
        this.g = lowerBound;
        this.h = upperBound;
        this.i = lowerBound;
        this.j = upperBound;
    }
}
