// Stand-in: the app's name for androidx.compose.runtime.MutableFloatState (the same as c0.r1_2).
package app.alarm;

public final class r1_2 extends c0.r1_2 {
    public r1_2(float value) {
        super(value);
    }
}
