// Stand-in for a bring-into-view request of androidx.compose.foundation.relocation: its node, coordinates and bounds source;
// a() gives the bounds to show, none here as nothing is laid out.
package w;

public class a_2 {
    public final c_2 node;
    public final Object coordinates;
    public final Object boundsProvider;

    public a_2(c_2 node, m1.b1_2 coordinates, g1.d_2 boundsProvider) {
        this.node = node;
        this.coordinates = coordinates;
        this.boundsProvider = boundsProvider;
    }

    public Object a() {
        return null;
    }
}
