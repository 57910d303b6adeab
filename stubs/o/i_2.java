// Stand-in for a foundation gesture suspend block over an overscroll effect; no pointer events ever run it.
package o;

public class i_2 {
    public final j_2 a;
    public final Object b;

    public i_2(j_2 effect, Object continuation) {
        this.a = effect;
        this.b = continuation;
    }
}
