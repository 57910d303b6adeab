// Stand-in for a foundation pointer-input modifier node (never attached here).
package o;

public class g_2 extends q0.l_2 {
}
