// Stand-in for ComposeUiNode.Constructor (a node factory): makes a plain layout node.
package m1;

public final class w_2 implements u4.a_2 {
    @Override
    public Object a() {
        return new d0_2();
    }
}
