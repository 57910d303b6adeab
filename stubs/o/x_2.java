// Stand-in for a foundation gesture-state node (never attached here).
package o;

public class x_2 extends g_2 {
}
