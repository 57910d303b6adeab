// Stand-in for the size/padding modifier elements of androidx.compose.foundation.layout: holds the values, lays out nothing.
package s;

public final class SizeElement implements q0.m_2 {
    public final String kind;
    public final float first;
    public final float second;

    public SizeElement(String kind, float first, float second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
