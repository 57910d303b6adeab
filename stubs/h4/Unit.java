// Stands for kotlin.Unit under its readable name; h4.m_2.a is this same INSTANCE.
package h4;

public final class Unit implements m_2 {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
