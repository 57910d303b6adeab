// Stand-in for androidx.compose.animation.core.AnimationVector2D.
package m;

public final class k_2 extends n_2 {
    public float a;
    public float b;

    public k_2(float first, float second) {
        this.a = first;
        this.b = second;
    }

    @Override
    public float a(int index) {
        // Any index but 0 reads b; AnimationVector2D gives 0 for indices past 1.
        return index == 0 ? a : b;
    }

    @Override
    public int b() {
        return 2;
    }

    @Override
    public void e(float value, int index) {
        if (index == 0) {
            a = value;
        } else {
            b = value;
        }
    }
}
