// Stand-in for androidx.compose.foundation.gestures' default fling decay spec holder (c).
package p;

public final class c_2 {
    public static final m.i0_2 c = new m.Spec("splineBasedDecay");

    private c_2() {
    }
}
