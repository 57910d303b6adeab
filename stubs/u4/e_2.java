// Stands for kotlin.jvm.functions.Function2 with invoke named d; it is a real Function2 too.
// A suspend lambda's d takes its continuation last.
package u4;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object d(Object p1, Object p2);

    /** invoke; a suspend lambda (n4.i_2) gets the real machinery's scope and continuation adapted. */
    @Override
    default Object invoke(Object p1, Object p2) {
        if (this instanceof n4.i_2) {
            return d(app.coroutines.RealScope.of(p1), l4.RealContinuation.of(p2));
        }
        return d(p1, p2);
    }
}
