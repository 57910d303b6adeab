// Stand-in for androidx.compose.animation.core.AnimationVector4D.
package m;

public final class m_2 extends n_2 {
    public float a;
    public float b_3;
    public float c;
    public float d;

    public m_2(float first, float second, float third, float fourth) {
        this.a = first;
        this.b_3 = second;
        this.c = third;
        this.d = fourth;
    }

    @Override
    public float a(int index) {
        switch (index) {
            case 0:
                return a;
            case 1:
                return b_3;
            case 2:
                return c;
            default:
                // Any index past 2 reads d; AnimationVector4D gives 0 for indices past 3.
                return d;
        }
    }

    @Override
    public int b() {
        return 4;
    }

    @Override
    public void e(float value, int index) {
        switch (index) {
            case 0:
                a = value;
                break;
            case 1:
                b_3 = value;
                break;
            case 2:
                c = value;
                break;
            default:
                // Any index past 2 writes d; AnimationVector4D ignores indices past 3.
                d = value;
                break;
        }
    }
}
