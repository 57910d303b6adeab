// Stand-in for the rotary/scroll constants of androidx.compose.foundation.gestures (two dp values, a and b).
package p;

public final class q0_2 {
    public static final float a = 0.0f;
    public static final float b = 0.0f;

    private q0_2() {
    }
}
