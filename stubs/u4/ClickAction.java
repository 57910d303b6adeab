// Stands for kotlin.jvm.functions.Function0 (a = invoke) under the name the speech classes use.
package u4;

public interface ClickAction extends a_2 {
}
