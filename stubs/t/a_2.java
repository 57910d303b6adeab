// Stand-in for androidx.compose.foundation.layout.internal InlineClassHelper (throwIllegalArgumentException).
package t;

public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
