// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement: holds its weight.
package s;

public final class x_2 implements q0.m_2 {
    public final float a;

    public x_2(float weight) {
        this.a = weight;
    }
}
