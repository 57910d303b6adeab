package f5;

/**
 * Two operations keyed by a long time: i returns an h0_2 for a block and a context, and n takes a
 * continuation.
 */
public interface c0_2 {
    h0_2 i(long time, q1_2 block, l4.h_2 context);

    void n(long time, g_2 continuation);
}
