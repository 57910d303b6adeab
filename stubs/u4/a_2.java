// Stands for kotlin.jvm.functions.Function0 with invoke named a; it is a real Function0 too.
package u4;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
