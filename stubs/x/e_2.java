// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt: shapes hold their corner percent.
package x;

public final class e_2 {
    /** CircleShape */
    public static final RoundedShape a = new RoundedShape(50);

    private e_2() {
    }

    /** RoundedCornerShape(percent) */
    public static RoundedShape a(int percent) {
        // Unlike Compose, no throw for a percent outside 0 to 100.
        return new RoundedShape(percent);
    }

    /** Stand-in for androidx.compose.foundation.shape.RoundedCornerShape. */
    public static final class RoundedShape {
        public final int percent;

        public RoundedShape(int percent) {
            this.percent = percent;
        }
    }
}
