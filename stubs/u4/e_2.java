// Stands for kotlin.jvm.functions.Function2 with invoke named d; it is a real Function2 too.
package u4;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object d(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return d(p1, p2);
    }
}
