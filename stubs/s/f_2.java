// Stand-in for androidx.compose.foundation.layout.Arrangement: values only.
package s;

public final class f_2 {
    /** Start */
    public static final d_2 a = new SpacedBy(0.0f, null);
    /** Top */
    public static final c_2 b = new SpacedBy(0.0f, null);

    private f_2() {
    }

    /** spacedBy(space) */
    public static SpacedBy g(float space) {
        // Keeps the gap; unlike Compose's, this arranges nothing.
        return new SpacedBy(space, null);
    }

    /** spacedBy(space, alignment) */
    public static c_2 h(float space, q0.d_2 alignment) {
        return new SpacedBy(space, alignment);
    }
}
