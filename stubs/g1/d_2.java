// Stand-in for a bounds provider of androidx.compose.ui (gives no bounds here: a() is null).
package g1;

public class d_2 {
    public Object a() {
        return null;
    }
}
