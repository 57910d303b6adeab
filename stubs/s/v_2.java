// Stand-in for androidx.compose.foundation.layout.FillElement: holds its direction and fraction.
package s;

public final class v_2 implements q0.m_2 {
    public final int a;
    public final float b;

    public v_2(int direction, float fraction) {
        this.a = direction;
        this.b = fraction;
    }
}
