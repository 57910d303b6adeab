// Stand-in for androidx.compose.animation.core.AnimationState/Animatable: holds its value state (e).
package m;

public class i_2 {
    public final app.alarm.v1_2 e;

    public i_2(app.alarm.v1_2 valueState) {
        this.e = valueState;
    }
}
