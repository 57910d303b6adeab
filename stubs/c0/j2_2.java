// Stand-in for two foundation lambdas under their short name, by kind: 12 is the cancellation
// handler of a bring-into-view request (first the queue, second the request: drops the request),
// 13 the drag block of a scrollable (first the scope, second the scroll logic; no drag runs here).
package c0;

public final class j2_2 implements u4.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public j2_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object f(Object obj) {
        if (kind == 12) {
            ((w.c_2.Queue) first).a.remove(second);
        }
        return h4.m_2.a;
    }
}
