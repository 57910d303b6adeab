// Stand-in for androidx.compose.animation.core.AnimationScope: its target (b), value state (e) and velocity vector (f);
// a() cancels it; a is its converter (app.alarm.j1_2: e to the vector, f back).
package m;

public class g_2 {
    public app.alarm.j1_2 a;
    public final Object b;
    public final app.alarm.v1_2 e;
    public Object f;
    public boolean running = true;

    public g_2(Object targetValue, app.alarm.v1_2 valueState, Object velocityVector) {
        this.b = targetValue;
        this.e = valueState;
        this.f = velocityVector;
    }

    /** cancelAnimation */
    public void a() {
        running = false;
    }
}
