// Stand-in for Compose's CanvasDrawScope under the name ResourceHolder uses: its draw parameters
// (canvas target, layout direction, density, size) hold what is set; nothing is drawn.
package drawing;

public final class DrawingScope {
    public final Params params = new Params();

    public static final class Params {
        public graphics.CanvasTarget target;
        public units.Direction direction;
        public units.DensityInfo density;
        public long extent;
    }
}
