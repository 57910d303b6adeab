// Stands for kotlin.jvm.functions.Function3 with invoke named c; it is a real Function3 too.
package u4;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object c(Object p1, Object p2, Object p3);

    /** invoke; a suspend lambda (n4.i_2) gets the real machinery's scope and continuation adapted. */
    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        if (this instanceof n4.i_2) {
            return c(app.coroutines.RealScope.of(p1), p2, l4.RealContinuation.of(p3));
        }
        return c(p1, p2, p3);
    }
}
