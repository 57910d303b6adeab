// Stand-in for a two-value holder shared by kind: a TwoWayConverter (e converts to the animation
// vector, f back), an animation pair (f the Animatable), or kind 18, a content-capture session (e)
// with its view (f).
package app.alarm;

public final class j1_2 {
    public final int a;
    public final Object e;
    public final Object f;

    public j1_2(int kind, Object first, Object second) {
        this.a = kind;
        this.e = first;
        this.f = second;
    }
}
