// Stand-in for androidx.core's ObjectsCompat.equals as the insets classes use it.
package app.insets;

public final class InsetsUtils {
    private InsetsUtils() {
    }

    public static boolean equalsSafe(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
