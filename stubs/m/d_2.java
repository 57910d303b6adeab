// Stand-in for androidx.compose.animation.core AnimateAsStateKt (animateFloatAsState): no frame runs, so the state holds the target.
package m;

public final class d_2 {
    private d_2() {
    }

    public static app.alarm.n3_2 a(float targetValue, i0_2 spec, String label, c0.v_2 composer, int changed) {
        return c0.y_2.q(targetValue);
    }
}
