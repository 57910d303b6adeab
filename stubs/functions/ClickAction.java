// Stands for kotlin.jvm.functions.Function0 under the name the web API body uses (invoke; the
// body reads it as getValue).
package functions;

public interface ClickAction extends kotlin.jvm.functions.Function0<Object> {
    default Object getValue() {
        return invoke();
    }
}
