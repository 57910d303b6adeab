// Stand-in for androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher: its parent node (a) is never attached,
// so pre- and post-fling consume nothing.
package f1;

public class d_2 {
    public q0.l_2 a;

    /** the dispatcher a holder hands on: this one */
    public d_2 getDispatcher() {
        return this;
    }

    /** dispatchPostFling(consumed, available) */
    public h2.p_2 a(long consumed, long available) {
        // This and b always give zero, unlike the real dispatcher, which asks its attached parent.
        return new h2.p_2(0L);
    }

    /** dispatchPreFling(available) */
    public h2.p_2 b(long available) {
        return new h2.p_2(0L);
    }
}
