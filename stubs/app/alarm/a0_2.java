// Stand-in for the Compose runtime's internal error (a = composeImmediateRuntimeError): throws it.
package app.alarm;

public final class a0_2 {
    private a0_2() {
    }

    public static void a(String message) {
        throw new IllegalStateException(message);
    }
}
