// Stand-in for the API-level constant ResourceHolder reads (Build.VERSION.SDK_INT).
package compat;

public final class CompatLevel {
    public static final int value = android.os.Build.VERSION.SDK_INT;

    private CompatLevel() {
    }
}
