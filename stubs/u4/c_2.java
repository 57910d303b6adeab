// Stands for kotlin.jvm.functions.Function1 with invoke named f; it is a real Function1 too.
package u4;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object f(Object p1);

    @Override
    default Object invoke(Object p1) {
        return f(p1);
    }
}
