// Stands for kotlin.Unit (a = INSTANCE); h4.Unit is the same object under its readable name.
package h4;

public interface m_2 {
    m_2 a = Unit.INSTANCE;
}
