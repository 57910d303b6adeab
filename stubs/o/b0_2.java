// Stand-in for a foundation node whose gesture loop the code awaits (x4.a_2.h); no pointer event arrives here.
package o;

public class b0_2 extends q0.l_2 implements g1.y_2 {
}
