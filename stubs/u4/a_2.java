// Stands for kotlin.jvm.functions.Function0 with invoke named a; it is a real Function0 too, and a
// u4.ClickAction (the same type under the speech classes' name).
package u4;

public interface a_2 extends ClickAction {
}
