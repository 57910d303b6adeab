// Stand-in for the Wear rotary fling state: its velocity tracker holder (h, tracker in e), last event time (k) and job (d).
package m3;

public class r_2 {
    public final Tracker h = new Tracker();
    public long k;
    public kotlinx.coroutines.Job d = kotlinx.coroutines.JobKt.Job(null);

    public static class Tracker {
        public Object e = new h1.d_2(0);
    }
}
