// Stand-in for androidx.compose.foundation.internal InlineClassHelper (throwIllegalStateException).
package r;

public final class a_2 {
    private a_2() {
    }

    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
