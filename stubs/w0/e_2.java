// Stand-in for androidx.compose.ui.geometry.Rect: holds left (a), top (b_3), right (c), bottom (d);
// c(other) is intersect, equal by value as the real data class.
package w0;

public final class e_2 {
    public final float a;
    public final float b_3;
    public final float c;
    public final float d;

    public e_2(float left, float top, float right, float bottom) {
        this.a = left;
        this.b_3 = top;
        this.c = right;
        this.d = bottom;
    }

    public e_2 c(e_2 other) {
        return new e_2(Math.max(a, other.a), Math.max(b_3, other.b_3), Math.min(c, other.c), Math.min(d, other.d));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof e_2)) {
            return false;
        }
        e_2 other = (e_2) o;
        return Float.compare(a, other.a) == 0 && Float.compare(b_3, other.b_3) == 0
                && Float.compare(c, other.c) == 0 && Float.compare(d, other.d) == 0;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new float[] {a, b_3, c, d});
    }
}
