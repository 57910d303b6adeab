// Stands for kotlin.jvm.functions.Function0 with invoke named a; it is a real Function0 too, and a
// u4.ClickAction (the same type under the speech classes' name) and an h4.c_2 (kotlin.Function).
package u4;

public interface a_2 extends ClickAction, h4.c_2 {
}
