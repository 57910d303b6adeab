// Stand-in for the scroll scope of androidx.compose.foundation.gestures (ScrollingLogic's scope): holds its logic (a).
package p;

public class t1_2 {
    public final v1_2 a;

    public t1_2(v1_2 logic) {
        this.a = logic;
    }
}
