// Stand-in for a foundation pointer-input modifier node: its enabled flag (v) and callback (w); never attached here.
package o;

public class g_2 extends q0.l_2 {
    public boolean v;
    public u4.a_2 w;
}
