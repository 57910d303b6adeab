// Stand-in for androidx.compose.animation.core.AnimationVector1D.
package m;

public final class j_2 extends n_2 {
    public float a;

    public j_2(float value) {
        this.a = value;
    }

    @Override
    public float a(int index) {
        // Every index reads the value; AnimationVector1D gives 0 for any index other than 0.
        return a;
    }

    @Override
    public int b() {
        return 1;
    }

    @Override
    public void e(float value, int index) {
        a = value;
    }
}
