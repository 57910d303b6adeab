// Stand-in for a foundation text-input modifier node (traversable) holding its handle (r); never attached here.
package v;

public class z0_2 extends q0.l_2 implements m1.w1_2 {
    public f0_2 r = new f0_2();
}
