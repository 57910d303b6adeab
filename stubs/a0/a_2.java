// Stand-in for a Compose/lifecycle default-value lambda shared by kind: each kind is the default
// of a composition local that nothing provides by default (null).
package a0;

public final class a_2 implements u4.a_2 {
    public final int a;

    public a_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object a() {
        return null;
    }
}
