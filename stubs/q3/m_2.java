// Stand-in for a small Wear Compose value holder: b_3 is the value it carries.
package q3;

public final class m_2 {
    public final Object b_3;

    public m_2(Object value) {
        this.b_3 = value;
    }
}
