// Stand-in for androidx.compose.animation.core.AnimationScope: holds the converter (a), target (b), value state (e) and velocity vector (f).
package m;

public class g_2 {
    public final app.alarm.j1_2 a;
    public final Object b;
    public final app.alarm.v1_2 e;
    public Object f;
    public boolean running = true;

    public g_2(app.alarm.j1_2 converter, Object targetValue, app.alarm.v1_2 valueState, Object velocityVector) {
        this.a = converter;
        this.b = targetValue;
        this.e = valueState;
        this.f = velocityVector;
    }

    /** cancelAnimation */
    public void a() {
        running = false;
    }
}
