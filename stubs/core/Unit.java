// Stands for kotlin.Unit under the name the web API body uses: INSTANCE is h4.Unit.INSTANCE (h4.m_2.a).
package core;

public final class Unit {
    public static final h4.Unit INSTANCE = h4.Unit.INSTANCE;

    private Unit() {
    }
}
