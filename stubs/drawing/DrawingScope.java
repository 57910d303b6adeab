// Plain stand-in for Compose's CanvasDrawScope under the name the code uses: only its draw
// parameters (density, direction, canvas, size), which hold what is set.
package drawing;

public final class DrawingScope {
    public final Params params = new Params();

    public static final class Params {
        /**
         * Starts null, unlike Compose's default density.
         */
        public units.DensityInfo density;
        public units.Direction direction = units.Direction.Ltr;
        public graphics.CanvasTarget target;
        public long extent;
    }
}
