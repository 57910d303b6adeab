// Stand-in for androidx.compose.foundation.gestures' TV fling spec holder (b).
package p;

public final class f_2 {
    public static final m.i0_2 b = new m.Spec("tvFling");

    private f_2() {
    }
}
