/*
 * Exception that wraps a throwable raised by dispatcher r_2 and names the dispatcher and context
 * in its message; getCause returns the wrapped d.
 */
package f5;

public final class d0_2 extends Exception {
    public final Throwable d;

    public d0_2(Throwable th, r_2 dispatcher, l4.h_2 context) {
        super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + context, th);
        this.d = th;
    }

    @Override
    public final Throwable getCause() {
        return this.d;
    }
}
