// Stand-in for a foundation animation lambda under its short name: kind 4 is the end block of a
// scroll animation (source, state, spec); no animation runs here, so it does nothing.
package c0;

public final class q_2 implements u4.c_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public q_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object f(Object obj) {
        return h4.m_2.a;
    }
}
