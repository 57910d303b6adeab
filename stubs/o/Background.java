// Stand-in for the background modifier element of androidx.compose.foundation: holds its colour; draws nothing.
package o;

public final class Background implements q0.m_2 {
    public final long color;

    public Background(long color) {
        this.color = color;
    }
}
