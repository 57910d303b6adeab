// Stand-in for a placement block of the wear lazy list (places its placeable; placing does nothing here).
package l3;

public final class m_2 implements u4.c_2 {
    public final k1.m0_2 a;
    public final int b;

    public m_2(k1.m0_2 placeable, int kind) {
        this.a = placeable;
        this.b = kind;
    }

    @Override
    public Object f(Object scope) {
        k1.l0_2.h((k1.l0_2) scope, a, 0, 0);
        return h4.m_2.a;
    }
}
