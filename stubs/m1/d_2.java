// Stand-in for a ComposeUiNode setter (SetMeasurePolicy, SetModifier, ...): nodes hold nothing here, so it sets nothing.
package m1;

public final class d_2 implements u4.e_2 {
    public final String a;

    public d_2(String name) {
        this.a = name;
    }

    @Override
    public Object d(Object node, Object value) {
        return h4.m_2.a;
    }
}
