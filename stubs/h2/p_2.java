// Stand-in for androidx.compose.ui.unit.Velocity (value class): x and y floats packed in a long.
package h2;

public final class p_2 {
    public final long a;

    public p_2(long packed) {
        this.a = packed;
    }

    /** x */
    public static float b(long velocity) {
        return Float.intBitsToFloat((int) (velocity >> 32));
    }

    /** y */
    public static float c(long velocity) {
        return Float.intBitsToFloat((int) (velocity & 0xFFFFFFFFL));
    }

    /** minus */
    public static long d(long first, long second) {
        return pack(b(first) - b(second), c(first) - c(second));
    }

    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
