// Stand-in for androidx.compose.ui.text TextRangeKt (TextRange(start, end) packed: start high, end low).
package w1;

public final class c0_2 {
    private c0_2() {
    }

    public static long b(int start, int end) {
        // A negative start or end is packed as it is here, while Compose's TextRange rejects it.
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
