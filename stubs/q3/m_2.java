// Stand-in for a Wear Compose value wrapper whose value (b_3) a flow collector passes on.
package q3;

public final class m_2 {
    public final Object b_3;

    public m_2(Object value) {
        this.b_3 = value;
    }
}
