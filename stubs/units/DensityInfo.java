// Stand-in for Compose's Density under the name ResourceHolder uses (density and font scale).
package units;

public class DensityInfo {
    public final float density;
    public final float fontScale;

    public DensityInfo(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }
}
