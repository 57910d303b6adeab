// Stands for kotlinx.coroutines.internal.ScopeCoroutine (g = the caller's continuation, resumed
// with the coroutine's result when it completes).
package k5;

public class r_2 extends f5.a_2 {
    public final l4.c_2 g;

    public r_2(l4.c_2 uCont, l4.h_2 context) {
        super(context, true);
        this.g = uCont;
    }

    @Override
    public void w(Object state) {
        a_2.h(f5.y_2.s(state), w5.k_2.A(g));
    }

    @Override
    public void x(Object state) {
        g.l(f5.y_2.s(state));
    }

    @Override
    protected final boolean isScopedCoroutine() {
        return true;
    }
}
