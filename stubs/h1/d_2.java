// Stand-in for androidx.compose.ui.input.pointer.util.VelocityTracker1D: keeps its samples (d) and count (e);
// no pointer events arrive here, so the velocity it reports is zero.
package h1;

public class d_2 {
    public final Object[] d = new Object[20];
    public int e;
    public final int a;

    public d_2(int strategy) {
        this.a = strategy;
    }

    /** addDataPoint(dataPoint, timeMillis) */
    public void a(float dataPoint, long timeMillis) {
        d[e % d.length] = dataPoint;
        e++;
    }

    /** calculateVelocity() */
    public float b() {
        // Always zero, unlike VelocityTracker1D, which fits a velocity to the added samples.
        return 0.0f;
    }
}
