// Stands for kotlin.jvm.functions.Function0 (a = invoke) under the name the speech classes use;
// every u4.a_2 is one too. It is a real Function0 as well.
package u4;

public interface ClickAction extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
