// Stand-in for the performFling block run with withContext: no fling animates here, so no velocity is left over.
package p;

public final class j_2 implements u4.e_2 {
    public final float a;
    public final k_2 b;
    public final b1_2 c;

    public j_2(float velocity, k_2 flingBehavior, b1_2 scrollScope, Object continuation) {
        this.a = velocity;
        this.b = flingBehavior;
        this.c = scrollScope;
    }

    @Override
    public Object d(Object scope, Object continuation) {
        return 0.0f;
    }
}
