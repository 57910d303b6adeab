// Stand-in for androidx.compose.ui.geometry.Offset (value class): x and y floats packed in a long.
package w0;

public final class d_2 {
    public final long a;

    public d_2(long packed) {
        this.a = packed;
    }

    /** minus */
    public static long d(long first, long second) {
        return pack(x(first) - x(second), y(first) - y(second));
    }

    /** plus */
    public static long e(long first, long second) {
        return pack(x(first) + x(second), y(first) + y(second));
    }

    static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    static float y(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
    }

    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
