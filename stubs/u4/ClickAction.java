// Stands for kotlin.jvm.functions.Function0 (a = invoke) under the name the speech classes use;
// every u4.a_2 is one too. It is a real Function0 as well, and a functions.ClickAction /
// callbacks.ClickAction (the readable names; getValue is invoke).
package u4;

public interface ClickAction extends callbacks.ClickAction {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
