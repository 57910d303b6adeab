// Stand-in for androidx.compose.ui.graphics.Color (value class): holds the packed colour (ARGB in the high 32 bits).
package x0;

public final class m_2 {
    /** Black */
    public static final long b_3 = q_2.c(0xFF000000L);
    /** White */
    public static final long c = q_2.c(0xFFFFFFFFL);

    public final long a;

    public m_2(long value) {
        this.a = value;
    }

    /** copy(alpha = alpha) */
    public static long a(float alpha, long color) {
        // Always sRGB here; Compose's copy keeps the colour space.
        long argb = color >>> 32;
        long alphaByte = Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f);
        return q_2.c((argb & 0x00FFFFFFL) | (alphaByte << 24));
    }
}
