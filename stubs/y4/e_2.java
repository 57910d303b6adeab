// Stands for kotlin.random.XorWowRandom (Marsaglia's xorwow; b = nextInt). Its state is the
// fields f..k (x, y, z, w, v, addend), which the caller seeds itself.
package y4;

/**
 * Unlike the library, no constructor checks or warms up the state.
 */
public final class e_2 extends d_2 {
    public int f;
    public int g;
    public int h;
    public int i;
    public int j;
    public int k;

    @Override
    public int b() {
        int t = f;
        t = t ^ (t >>> 2);
        f = g;
        g = h;
        h = i;
        int v0 = j;
        i = v0;
        t = (t ^ (t << 1)) ^ v0 ^ (v0 << 4);
        j = t;
        k += 362437;
        return t + k;
    }
}
