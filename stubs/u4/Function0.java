// Stands for kotlin.jvm.functions.Function0 under its readable name (invoke); also a u4.a_2.
package u4;

public interface Function0 extends a_2 {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
