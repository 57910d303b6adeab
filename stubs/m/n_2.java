// Stand-in for androidx.compose.animation.core.AnimationVector: components by index.
package m;

public abstract class n_2 {
    /** get(index) */
    public abstract float a(int index);

    /** size */
    public abstract int b();

    /** set(index, value) */
    public abstract void e(float value, int index);
}
