// Stand-in for the ComposeUiNode setter of the density/composite key (sets nothing here).
package m1;

public final class c_2 implements u4.e_2 {
    @Override
    public Object d(Object node, Object value) {
        return h4.m_2.a;
    }
}
