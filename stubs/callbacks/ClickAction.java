// Stands for kotlin.jvm.functions.Function0 under the name the holder and applier code use (the
// same type as functions.ClickAction; every u4.ClickAction is one too).
package callbacks;

public interface ClickAction extends functions.ClickAction {
}
