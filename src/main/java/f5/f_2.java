package f5;

/**
 * Continuation l4.c_2 extended with B, with j taking an onCancellation callback, and with r taking
 * a cause.
 */
public interface f_2 extends l4.c_2 {
    void B(Object rawResult);

    k5.u_2 j(Object value, u4.f_2 onCancellation);

    boolean r(Throwable cause);
}
