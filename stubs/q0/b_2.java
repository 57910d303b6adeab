// Stand-in for androidx.compose.ui.Alignment.Companion: the alignments the screens use.
package q0;

public final class b_2 {
    /** TopStart */
    public static final e_2 d = new e_2(-1.0f, -1.0f);
    /** Center */
    public static final e_2 h = new e_2(0.0f, 0.0f);
    /** CenterVertically */
    public static final d_2 m = new d_2(0.0f);
    /** Start */
    public static final c_2 o = new c_2(-1.0f);
    /** CenterHorizontally */
    public static final c_2 p = new c_2(0.0f);

    private b_2() {
    }
}
