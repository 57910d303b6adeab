// Stands for kotlin.jvm.functions.Function2 under its readable name (invoke); also a u4.e_2.
package u4;

public interface Function2 extends e_2 {
    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object d(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
