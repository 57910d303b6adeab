// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion: the node factory (b) and setters (c..g).
package m1;

public final class e_2 {
    public static final w_2 b = new w_2();
    public static final d_2 c = new d_2("SetModifier");
    public static final d_2 d = new d_2("SetResolvedCompositionLocals");
    public static final d_2 e = new d_2("SetMeasurePolicy");
    public static final d_2 f = new d_2("SetCompositeKeyHash");
    public static final c_2 g = new c_2();
}
