// Stand-in for androidx.compose.ui.platform.MotionDurationScaleImpl: its scale factor state (d), 1 by default.
package n1;

public class s1_2 {
    public final app.alarm.r1_2 d = new app.alarm.r1_2(1.0f);
}
