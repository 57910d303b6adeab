// Stand-in for androidx.compose.animation.core.AnimationScope: its target (b), value state (e) and velocity vector (f);
// a() cancels it. (Its converter, field a, is the app's app.alarm.j1_2 and is added with that class.)
package m;

public class g_2 {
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
