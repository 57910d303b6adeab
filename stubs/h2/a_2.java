// Stand-in for androidx.compose.ui.unit.Constraints (value class): here a packed fixed width (high 32 bits) and height (low 32 bits).
package h2;

public final class a_2 {
    public final long a;

    public a_2(long value) {
        this.a = value;
    }

    /** Constraints fixed to width and height. */
    public static long a(long constraints, int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    /** maxWidth */
    public static int g(long constraints) {
        return (int) (constraints >> 32);
    }

    /** maxHeight */
    public static int h(long constraints) {
        return (int) constraints;
    }

    /** minWidth (equal to the fixed width here) */
    public static int i(long constraints) {
        return g(constraints);
    }
}
