// Stand-in for a drag/scroll delta event of androidx.compose.foundation.gestures: the packed delta (a) and whether it is reversed (b).
package p;

public class u_2 {
    public final long a;
    public final boolean b;

    public u_2(long delta, boolean reverse) {
        this.a = delta;
        this.b = reverse;
    }
}
