// Stand-in for a foundation pointer-input suspend block over a gesture state; no pointer events ever run it.
package o;

public class w_2 {
    public final x_2 a;
    public final Object b;

    public w_2(x_2 state, Object continuation) {
        this.a = state;
        this.b = continuation;
    }
}
