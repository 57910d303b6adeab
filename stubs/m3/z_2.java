// Stand-in for the Wear rotary scroll/settle state (app.effect.ZSettings is the same class): its scrollable state (a,
// also scrollableState), whether it is still moving (b), the last value (d), its running job (e), the animation state
// it settles with (animationState) and whether animations run one after another (sequentialAnimation).
package m3;

public class z_2 {
    public p.p1 a;
    public boolean b;
    public float d;
    public kotlinx.coroutines.Job e = kotlinx.coroutines.JobKt.Job(null);
    public Object animationState;
    public boolean sequentialAnimation;

    public p.p1 getScrollableState() {
        return a;
    }
}
